/*
 * Defines the singleton destination for the fixed, argument-free route "permit_screen". Content
 * tracks only screenScope in its changed mask and never invokes the dependency builder. It passes
 * screenScope's navigator to PermitScreen and lets the remaining parameters take their defaults.
 * getArguments() and parseArgs() report and produce nothing, because the route has no
 * placeholders.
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

import app.ui.screen.PermitScreenKt;

@StabilityInferred(parameters = 0)
public final class PermitScreenDestination implements ScreenDestination {

    public static final PermitScreenDestination INSTANCE = new PermitScreenDestination();

    @Override
    public String getRoute() {
        // Same literal as getRouteName(), because there are no argument placeholders to add.
        return "permit_screen";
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
        Composer composerStartRestartGroup = composer.startRestartGroup(750104920);
        // Only the screenScope slot (mask 14) is filled in. The builder is never read, so its bits
        // are left unchecked. Example: i=0 with screenScope unchanged gives i2=2.
        int i2 = (i & 14) == 0 ? (composerStartRestartGroup.changed(screenScope) ? 4 : 2) | i : i;
        // Mask 11 covers the force bit and the screenScope slot. A result of 2 means "same, not
        // forced", so with i2=2 the body is skipped while the composer is skipping. A changed
        // scope gives i2=4, and 4&11=0, so the body runs.
        if ((i2 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(750104920, i, -1, "com.master.sj.view.screen.destinations.PermitScreenDestination.Content (PermitScreenDestination.kt:30)");
            }
            // Default mask 6 has bits 1 and 2 set, so the second and third parameters (both passed
            // as null) take their defaults.
            PermitScreenKt.PermitScreen(screenScope.getNavigator(), null, null, composerStartRestartGroup, 8, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda that recomposes only this call. It passes i | 1 so the
        // force bit stops the skip test from bypassing the body.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    PermitScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // The empty list matches parseArgs(), which returns Unit without reading the back stack
        // entry.
        return EmptyList.INSTANCE;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public String getRouteName() {
        return "permit_screen";
    }

    @Override
    public Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        // Only the null check runs; there are no arguments to extract.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return Unit.INSTANCE;
    }
}
