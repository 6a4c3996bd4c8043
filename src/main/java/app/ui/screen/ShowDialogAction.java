package app.ui.screen;

import app.navigation.destinations.HelperScreenDestination;

import b2.Unit;
import m2.Function0;
import n2.Lambda;

/**
 * Opens the helper screen through the navigator with default options.
 */
public final class ShowDialogAction extends Lambda implements Function0 {
    public final m1.d_2 dialogs;

    public ShowDialogAction(m1.d_2 navigator) {
        super(0);
        this.dialogs = navigator;
    }

    @Override // m2.Function0
    public final Object invoke() {
        m1.d_2.a_2.a(this.dialogs, HelperScreenDestination.INSTANCE, null, 6);
        return Unit.INSTANCE;
    }
}
