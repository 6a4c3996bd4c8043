/*
 * Configures a navigation so the back stack is popped to the graph's start destination with state
 * saved, the target is not duplicated when it is already on top, and its saved state is restored.
 */
package app.ui.screen;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateOptions extends Lambda<Unit> implements Function1<NavOptionsBuilder, Unit> {
    public final NavHostController navController;

    @Override
    public final Unit invoke(NavOptionsBuilder navOptionsBuilder) {
        NavOptionsBuilder navigate = navOptionsBuilder;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        navigate.popUpTo(this.navController.getGraph().getStartDestinationId(), SaveStatePopUpTo.INSTANCE);
        // Single top plus restore state means selecting the current destination again reuses it
        // rather than stacking a copy.
        navigate.setLaunchSingleTop(true);
        navigate.setRestoreState(true);
        return Unit.INSTANCE;
    }

    public NavigateOptions(NavHostController navHostController) {
        super(1);
        this.navController = navHostController;
    }
}
