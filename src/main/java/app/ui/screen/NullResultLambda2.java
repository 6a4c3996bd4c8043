/*
 * Single shared one-argument function that ignores its argument and returns null rather than
 * Unit.INSTANCE.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullResultLambda2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NullResultLambda2 INSTANCE = new NullResultLambda2();

    public NullResultLambda2() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        return null;
    }
}
