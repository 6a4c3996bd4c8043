/*
 * Describes the home screen as a destination with no arguments on the fixed route "home_screen".
 * Content remembers one DependencyContainer built from the scope and lets the caller-supplied
 * builder register dependencies in it. It then passes the Function1 stored there to HomeScreen.
 * The container is reused across recompositions, so its contents persist while this call stays in
 * the composition.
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
import dependencies.DependencyContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scope.ScreenScope;

import app.ui.screen.HomeScreenKt;

@StabilityInferred(parameters = 0)
public final class HomeScreenDestination implements ScreenDestination {
    /**
     * Shared instance; the class has no fields besides this one.
     */
    public static final HomeScreenDestination INSTANCE = new HomeScreenDestination();

    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void Content(ScreenScope<Unit> screenScope, Function3<? super DependencyBuilder<Unit>, ? super Composer, ? super Integer, Unit> dependenciesContainerBuilder, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(screenScope, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer startRestartGroup = composer.startRestartGroup(-1263015008);
        // Bits 14 track the scope. A 0 there means unknown, so the composer decides: 4 for
        // changed, 2 for same.
        if ((i & 14) == 0) {
            i2 = i | (startRestartGroup.changed(screenScope) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Bits 112 track the builder in the same way: 32 for changed, 16 for same.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(dependenciesContainerBuilder) ? 32 : 16;
        }
        // The body runs unless both parameters are unchanged and nothing forces it. For example, i
        // = 0 with no changes gives i2 = 2 | 16 = 18, and 18 & 91 = 18, so the composer may skip.
        if ((i2 & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263015008, i2, -1, "com.master.sj.view.screen.destinations.HomeScreenDestination.Content (HomeScreenDestination.kt:31)");
            }
            // Empty marks a slot never written, so a new container is built only on first
            // composition and then kept.
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DependencyContainer<>(screenScope);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            DependencyContainer dependencyContainer = (DependencyContainer) rememberedValue;
            startRestartGroup.startReplaceableGroup(1683095816);
            ((Function3) dependenciesContainerBuilder).invoke(dependencyContainer, startRestartGroup, Integer.valueOf(i2 & 112));
            startRestartGroup.endReplaceableGroup();
            // Takes the dependency stored under the Function1 class and hands it to HomeScreen as
            // its first argument.
            HomeScreenKt.HomeScreen((Function1) dependencyContainer.get(Reflection.getOrCreateKotlinClass(Function1.class)), null, startRestartGroup, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // recomposition runs this content again with the same arguments
            endRestartGroup.updateScope((composer2, i3) -> {
                // i | 1 forces the restarted call to run the body even when nothing changed.
                Content(screenScope, dependenciesContainerBuilder, composer2, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final List<NamedNavArgument> getArguments() {
        // The empty list means the route needs no placeholders.
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return "home_screen";
    }

    @Override
    @RestrictTo({RestrictTo.Scope.SUBCLASSES})
    public final String getRouteName() {
        return "home_screen";
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // There is nothing to parse, so Unit is returned after the null check.
        return Unit.INSTANCE;
    }
}
