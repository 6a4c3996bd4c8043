/*
 * Defines the singleton destination for the argument-free route "splash_screen". Content decides
 * from the screenScope bits whether it can skip. If it runs, it gives the scope's navigator to
 * SplashScreen and never calls the dependency builder. The remaining overrides are empty or return
 * constants, because the route carries no arguments.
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

import app.ui.screen.SplashScreenKt;

@StabilityInferred(parameters = 0)
public final class SplashScreenDestination implements ScreenDestination {

    public static final SplashScreenDestination INSTANCE = new SplashScreenDestination();

    @Override
    public String getRoute() {
        // Identical to getRouteName(), because the route has no placeholders.
        return "splash_screen";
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
        Composer composerStartRestartGroup = composer.startRestartGroup(-1114155536);
        // If the caller supplied no bits for screenScope (mask 14), changed() fills them in: 4 for
        // different, 2 for same. Example: i=0 with screenScope unchanged gives i2=2.
        int i2 = (i & 14) == 0 ? (composerStartRestartGroup.changed(screenScope) ? 4 : 2) | i : i;
        // With i2=2, 2&11=2, so the body is skipped while the composer is skipping. A forced call
        // (bit 1 set) or a changed scope (4) fails this test and runs the body.
        if ((i2 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1114155536, i, -1, "com.master.sj.view.screen.destinations.SplashScreenDestination.Content (SplashScreenDestination.kt:30)");
            }
            // The 8 is the changed mask passed along with screenScope.getNavigator().
            SplashScreenKt.SplashScreen(screenScope.getNavigator(), composerStartRestartGroup, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means nothing here can be invalidated; otherwise the lambda recomposes
        // just this call, with i | 1 forcing it to run.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    SplashScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // Empty, which matches parseArgs() ignoring the entry's Bundle.
        return EmptyList.INSTANCE;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public String getRouteName() {
        return "splash_screen";
    }

    @Override
    public Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        // Returns Unit for every non-null entry; a null entry fails the check.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return Unit.INSTANCE;
    }
}
