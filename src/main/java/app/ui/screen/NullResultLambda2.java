package app.ui.screen;

import functions.Function1;
import internal.Lambda;
import lang.Unit;

public final class NullResultLambda2 extends Lambda implements Function1<Object, Unit> {
    public static final NullResultLambda2 INSTANCE = new NullResultLambda2();

    public NullResultLambda2() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        // Returns null instead of Unit.INSTANCE, so callers get null from every call.
        return null;
    }
}
