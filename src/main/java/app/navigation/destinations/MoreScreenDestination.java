/*
 * Defines the singleton navigation destination for the fixed route "more_screen", which takes no
 * arguments. When Content runs, it uses the restart-group bit mask to decide whether to skip. If
 * it does not skip, it remembers a DependencyContainer built from screenScope, runs the caller's
 * builder on that container, and then asks the container for a Function1. That Function1 goes to
 * MoreScreen. Unlike the sibling destinations, this one passes no navigator, so the screen's
 * callback comes only from what the container returns.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.screen.MoreScreenKt;

@StabilityInferred(parameters = 0)
public final class MoreScreenDestination implements ScreenDestination {

    /**
     * Shared instance; the class has no fields, so every caller sees the same stateless
     * destination.
     */
    public static final MoreScreenDestination INSTANCE = new MoreScreenDestination();

    @Override
    public String getRoute() {
        // Same literal as getRouteName(), since the route has no argument placeholders.
        return "more_screen";
    }

    @Override
    public void onEnter() {}

    @Override
    public void onExit() {}

    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public void Content(ScreenScope<Unit> screenScope, Function3<? super DependencyBuilder<Unit>, ? super Composer, ? super Integer, Unit> dependenciesContainerBuilder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(screenScope, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer composerStartRestartGroup = composer.startRestartGroup(1272850956);
        // Bits 1–3 (mask 14) describe screenScope. If the caller left them empty, changed()
        // decides: 4 for different, 2 for same. The result is ORed with the incoming bits.
        // Example: i=0 and screenScope unchanged gives i2=2.
        int i2 = (i & 14) == 0 ? (composerStartRestartGroup.changed(screenScope) ? 4 : 2) | i : i;
        // The same check for the builder, whose slot is bits 4–6 (mask 112), with 32 for different
        // and 16 for same.
        if ((i & 112) == 0) {
            i2 |= composerStartRestartGroup.changed(dependenciesContainerBuilder) ? 32 : 16;
        }
        // Mask 91 covers the force bit and both parameter slots, and 18 is 2|16, meaning both
        // parameters are the same. Example: i=0 with both unchanged gives i2=18, so the body is
        // skipped while the composer is skipping. If the builder changed, i2=34 and 34&91=2, so
        // the body runs.
        if ((i2 & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1272850956, i2, -1, "com.master.sj.view.screen.destinations.MoreScreenDestination.Content (MoreScreenDestination.kt:31)");
            }
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            // The container is remembered, so one DependencyContainer per composition slot survives recomposition
            // instead of being rebuilt and losing what the builder put in it.
            Object next = composerStartRestartGroup.rememberedValue();
            if (next == Composer.Companion.getEmpty()) {
                next = new DependencyContainer<>(screenScope);
                composerStartRestartGroup.updateRememberedValue(next);
            }
            composerStartRestartGroup.endReplaceableGroup();
            DependencyContainer dependencyContainer = (DependencyContainer) next;
            // The builder runs in its own replaceable group and receives only the builder-slot
            // bits of i2 (i2 & 112) as its changed mask. It fills the remembered container before
            // the lookup below reads from it.
            composerStartRestartGroup.startReplaceableGroup(465993726);
            ((Function3) dependenciesContainerBuilder).invoke(dependencyContainer, composerStartRestartGroup, Integer.valueOf(i2 & 112));
            composerStartRestartGroup.endReplaceableGroup();
            // The container is queried by the Function1 class, and the result is cast and passed
            // as the screen's first argument. Default mask 2 marks the second parameter (the null)
            // as taking its default.
            MoreScreenKt.MoreScreen((Function1) dependencyContainer.get(Reflection.getOrCreateKotlinClass(Function1.class)), null, composerStartRestartGroup, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() returns null when nothing can invalidate this scope. Otherwise the
        // lambda lets the runtime recompose this call alone, and i | 1 sets the force bit so that
        // call cannot skip.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    MoreScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // No arguments are declared, so the navigation graph passes nothing to parseArgs().
        return EmptyList.INSTANCE;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public String getRouteName() {
        return "more_screen";
    }

    @Override
    public Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        // The entry is only null-checked; with no arguments, Unit is the whole result.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return Unit.INSTANCE;
    }
}
