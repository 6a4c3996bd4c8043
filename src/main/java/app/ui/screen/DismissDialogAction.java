/*
 * Hides a dialog by writing false into the shared visibility state, so composables reading it
 * recompose without the dialog; calling it while already hidden changes nothing.
 */
package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public DismissDialogAction(MutableState<Boolean> visible) {
        super(0);
        this.visible = visible;
    }

    @Override // m2.Function0
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
