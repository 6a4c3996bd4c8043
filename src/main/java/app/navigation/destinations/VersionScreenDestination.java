/*
 * Defines the singleton destination for the argument-free route "version_screen". Content runs the
 * usual skip test on screenScope alone. If it runs, it passes the scope's navigator to
 * VersionScreen and leaves that screen's second parameter at its default. The dependency builder
 * is never invoked, and getArguments() and parseArgs() are empty.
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

import kotlin.collections.EmptyList;

import scope.ScreenScope;

import dependencies.DependencyBuilder;
import dependencies.DependencyContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.screen.VersionScreenKt;

@StabilityInferred(parameters = 0)
public final class VersionScreenDestination implements ScreenDestination {

    public static final VersionScreenDestination INSTANCE = new VersionScreenDestination();

    @Override
    public String getRoute() {
        // Same literal as getRouteName(), since no argument placeholders are appended.
        return "version_screen";
    }

    @Override
    public void onEnter() {}

    @Override
    public void onExit() {}

    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[_]]")
    public void Content(ScreenScope<Unit> screenScope, Function3<? super DependencyBuilder<Unit>, ? super Composer, ? super Integer, Unit> dependenciesContainerBuilder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(screenScope, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer composerStartRestartGroup = composer.startRestartGroup(274359702);
        // The screenScope slot (mask 14) gets 4 if changed and 2 if the same, unless the caller
        // already set it. Example: i=0 with screenScope unchanged gives i2=2.
        int i2 = (i & 14) == 0 ? (composerStartRestartGroup.changed(screenScope) ? 4 : 2) | i : i;
        // Mask 11 keeps the force bit and the screenScope slot, so the call is skipped only for
        // "same, not forced". Example: i2=2 is skipped; i2=4 or i2=3 runs.
        if ((i2 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(274359702, i, -1, "com.master.sj.view.screen.destinations.VersionScreenDestination.Content (VersionScreenDestination.kt:30)");
            }
            // Default mask 2 marks the second parameter, passed as null, as taking its default.
            VersionScreenKt.VersionScreen(screenScope.getNavigator(), null, composerStartRestartGroup, 8, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when endRestartGroup() returns a scope, and it
        // re-runs this call with the force bit (i | 1).
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    VersionScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // No arguments are declared, so the route carries none and parseArgs() has nothing to
        // read.
        return EmptyList.INSTANCE;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public String getRouteName() {
        return "version_screen";
    }

    @Override
    public Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        // Only the null check runs; the result is Unit regardless of the entry.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return Unit.INSTANCE;
    }
}
