/*
 * Defines the singleton destination for the argument-free route "personalize_screen". Content
 * checks whether screenScope changed and, if the call can't be skipped, hands the scope's
 * navigator to PersonalizeContent. The dependency builder parameter is kept for the restart lambda
 * but is never invoked. getArguments() and parseArgs() are empty because the route string has no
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

import app.ui.screen.PersonalizeContentKt;

@StabilityInferred(parameters = 0)
public final class PersonalizeScreenDestination implements ScreenDestination {

    public static final PersonalizeScreenDestination INSTANCE = new PersonalizeScreenDestination();

    @Override
    public String getRoute() {
        // Matches getRouteName(), since the route takes no arguments.
        return "personalize_screen";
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
        Composer composerStartRestartGroup = composer.startRestartGroup(603295510);
        // Fills the screenScope slot (bits 1–3) when the caller left it empty: 4 if changed()
        // reports a difference, 2 otherwise. Example: i=0 with screenScope unchanged gives i2=2.
        int i2 = (i & 14) == 0 ? (composerStartRestartGroup.changed(screenScope) ? 4 : 2) | i : i;
        // The skip is allowed only when the screenScope slot reads "same" and the force bit is
        // clear. Example: i2=2 gives 2&11=2, so the body is skipped; i2=4 gives 0, so the body
        // runs.
        if ((i2 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(603295510, i, -1, "com.master.sj.view.screen.destinations.PersonalizeScreenDestination.Content (PersonalizeScreenDestination.kt:30)");
            }
            // screenScope.getNavigator() is passed straight to the screen; the 8 is the Compose changed mask
            // for that argument.
            PersonalizeContentKt.PersonalizeContent(screenScope.getNavigator(), composerStartRestartGroup, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() returns null if nothing inside can trigger recomposition, and in that
        // case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Restart lambda that re-enters Content with the force bit (i | 1) set.
                    PersonalizeScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // Nothing is declared for the navigation graph, so back stack entries for this route carry
        // no arguments for parseArgs() to read.
        return EmptyList.INSTANCE;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public String getRouteName() {
        return "personalize_screen";
    }

    @Override
    public Unit parseArgs(NavBackStackEntry navBackStackEntry) {
        // A null entry fails here; any other entry yields Unit.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        return Unit.INSTANCE;
    }
}
