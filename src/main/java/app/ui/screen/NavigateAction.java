/*
 * Navigates the host controller to a nav item's destination route, using NavigateOptions so the
 * back stack is collapsed to the start destination and saved state is restored.
 */
package app.ui.screen;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.navigation.NavDestination;

public final class NavigateAction extends Lambda<Unit> implements Function0<Unit> {
    public final NavHostController navController;
    public final NavItem navItem;

    @Override
    public final Unit invoke() {
        NavHostController navHostController = this.navController;
        NavDestination navDestination = this.navItem.direction;
        // The options lambda only captures the controller here; it runs while navigate builds the
        // options, reading the graph's start destination at that moment.
        NavigateOptions navigateOptions = new NavigateOptions(navHostController);
        Intrinsics.checkNotNullParameter(navHostController, "<this>");
        Intrinsics.checkNotNullParameter(navDestination, "direction");
        navHostController.navigate(navDestination.getRoute(), navigateOptions);
        return Unit.INSTANCE;
    }

    public NavigateAction(NavHostController navHostController, NavItem navItem) {
        super(0);
        this.navController = navHostController;
        this.navItem = navItem;
    }
}
