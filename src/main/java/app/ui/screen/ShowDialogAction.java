/*
 * Invoking it asks the navigator to open HelperScreenDestination; no dialog or visibility state is
 * touched, and each call sends its own navigate request.
 */
package app.ui.screen;

import app.navigation.destinations.HelperScreenDestination;

import app.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final AppNavigator navigator;

    public ShowDialogAction(AppNavigator navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override // m2.Function0
    public final Object invoke() {
        this.navigator.navigate(HelperScreenDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
