/*
 * Describes the helper screen as an argument-free destination on the fixed route "helper_screen".
 * Content draws HelperScreen with the scope's navigator and does not use the dependencies builder.
 */
package app.navigation.destinations;

import androidx.annotation.RestrictTo;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;

import dependencies.DependencyBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import scope.ScreenScope;

import app.ui.screen.HelperScreenKt;

@StabilityInferred(parameters = 0)
public final class HelperScreenDestination implements ScreenDestination {
    /**
     * Shared instance; the class keeps no state.
     */
    public static final HelperScreenDestination INSTANCE = new HelperScreenDestination();

    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[_]]")
    public final void Content(ScreenScope<Unit> screenScope, Function3<? super DependencyBuilder<Unit>, ? super Composer, ? super Integer, Unit> dependenciesContainerBuilder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(screenScope, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer startRestartGroup = composer.startRestartGroup(-752624002);
        // skip when the scope is unchanged and the composer allows skipping
        if ((((i & 14) == 0 ? (startRestartGroup.changed(screenScope) ? 4 : 2) | i : i) & 11) == 2 && startRestartGroup.getSkipping()) {
            // Skipping keeps what the previous composition drew for this group.
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-752624002, i, -1, "com.master.sj.view.screen.destinations.HelperScreenDestination.Content (HelperScreenDestination.kt:30)");
            }
            // The navigator is the only value taken from the scope; the builder is never invoked
            // here.
            HelperScreenKt.HelperScreen(screenScope.getNavigator(), null, startRestartGroup, 8, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The composer returns null when nothing in the group needs restarting; otherwise the
        // lambda below is kept for recomposition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // recomposition runs this content again with the same arguments
            endRestartGroup.updateScope((composer2, i3) -> {
                // i | 1 sets the force bit. With i = 0 the flags become 1, an unchanged scope
                // yields 1 | 2 = 3, and 3 & 11 is not 2, so the restart always draws.
                Content(screenScope, dependenciesContainerBuilder, composer2, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final List<NamedNavArgument> getArguments() {
        // No arguments, so the route has no placeholders to parse.
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getRoute() {
        // Route and route name are the same literal, since nothing is appended for arguments.
        return "helper_screen";
    }

    @Override
    @RestrictTo({RestrictTo.Scope.SUBCLASSES})
    public final String getRouteName() {
        return "helper_screen";
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        // Returns Unit because the destination takes no arguments; the entry is only null-checked.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return Unit.INSTANCE;
    }
}
