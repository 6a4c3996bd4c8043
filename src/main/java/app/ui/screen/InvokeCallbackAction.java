package app.ui.screen;

import b2.Unit;
import m2.Function0;
import n2.Lambda;

/**
 * Wraps a callback so it can be passed where a Unit-returning Function0 is expected.
 */
public final class InvokeCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public InvokeCallbackAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override // m2.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
