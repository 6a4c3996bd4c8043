/*
 * Maps any helper item, including null, to null; its one shared instance is what HelperKeyAdapter
 * receives.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelperKeyLambda extends Lambda implements Function1 {
    public static final HelperKeyLambda instance = new HelperKeyLambda();

    public HelperKeyLambda() {
        super(1);
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
