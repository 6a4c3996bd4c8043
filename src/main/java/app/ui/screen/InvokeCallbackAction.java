/*
 * Adapts a Unit callback into a Function0 lambda: each invoke runs the wrapped action once and
 * returns Unit, and any exception from the action reaches the caller.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
