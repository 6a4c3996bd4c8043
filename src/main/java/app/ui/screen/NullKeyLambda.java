/*
 * Maps any value, including null, to null; MessageListBuilder feeds its shared instance through
 * ItemKeyAdapter, so every message row gets null.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements Function1 {
    public static final NullKeyLambda instance = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
