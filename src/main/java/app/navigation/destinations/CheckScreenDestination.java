/*
 * Describes the check screen as a navigation destination that needs one ImageBean argument. The
 * route pattern and getArguments declare an imageBean slot typed by ImageBeanArgBuilder. parseArgs
 * reads the value from a back-stack entry's bundle into NavArgs. Content takes that value from the
 * screen scope and draws CheckScreen with the scope's navigator.
 */
package app.navigation.destinations;

import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;

import com.master.sj.model.data.ImageBean;

import dependencies.DependencyBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.routes.LayoutUtils;

import scope.ScreenScope;

import app.ui.screen.CheckScreenKt;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class CheckScreenDestination implements TypedScreenDestination<CheckScreenDestination.NavArgs> {
    /**
     * Shared instance; the class keeps no per-use state, so every caller can use this one.
     */
    public static final CheckScreenDestination INSTANCE = new CheckScreenDestination();
    /**
     * Route pattern made of the screen name and an imageBean placeholder; CheckScreenRoute fills
     * the same slot with the encoded value.
     */
    public static final String route = LayoutUtils.concat("check_screen", "/{imageBean}");

    @StabilityInferred(parameters = 0)
    public static final class NavArgs {
        public final ImageBean imageBean;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavArgs)) {
                return false;
            }
            return Intrinsics.areEqual(this.imageBean, ((NavArgs) obj).imageBean);
        }

        @Override
        public int hashCode() {
            // Calls imageBean.hashCode directly, so it needs a non-null imageBean; parseArgs never
            // builds NavArgs with null.
            return this.imageBean.hashCode();
        }

        @Override
        public String toString() {
            return "NavArgs(imageBean=" + this.imageBean + ')';
        }

        public NavArgs(ImageBean imageBean) {
            this.imageBean = imageBean;
        }
    }

    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[_]]")
    public final void Content(ScreenScope<NavArgs> screenScope, Function3<? super DependencyBuilder<NavArgs>, ? super Composer, ? super Integer, Unit> dependenciesContainerBuilder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(screenScope, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer startRestartGroup = composer.startRestartGroup(233413526);
        // skip when the scope is unchanged and the composer allows skipping
        if ((((i & 14) == 0 ? (startRestartGroup.changed(screenScope) ? 4 : 2) | i : i) & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(233413526, i, -1, "com.master.sj.view.screen.destinations.CheckScreenDestination.Content (CheckScreenDestination.kt:51)");
            }
            // Reads the value that parseArgs produced; the dependencies builder is not invoked on
            // this path.
            ImageBean imageBean = screenScope.getNavArgs().imageBean;
            CheckScreenKt.CheckScreen(screenScope.getNavigator(), imageBean, null, startRestartGroup, 72, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The composer returns null when nothing in the group needs restarting; otherwise the
        // lambda below is stored for recomposition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // recomposition runs this content again with the same arguments
            endRestartGroup.updateScope((composer2, i3) -> {
                // OR-ing 1 sets the force bit, so the restarted call never skips. With i = 0 and
                // an unchanged scope the flags become 1 | 2 = 3, and 3 & 11 is 3, not 2.
                Content(screenScope, dependenciesContainerBuilder, composer2, i | 1);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final List<NamedNavArgument> getArguments() {
        // Declares the single imageBean argument; ImageBeanArgBuilder sets its NavType so the
        // placeholder can be parsed.
        return CollectionsKt.listOf(NamedNavArgumentKt.navArgument("imageBean", ImageBeanArgBuilder.INSTANCE));
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    @RestrictTo({RestrictTo.Scope.SUBCLASSES})
    public final String getRouteName() {
        return "check_screen";
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final NavArgs parseArgs(NavBackStackEntry navBackStackEntry) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        Object obj = null;
        // The entry may carry no bundle, and obj then stays null.
        Bundle arguments = navBackStackEntry.getArguments();
        if (arguments != null) {
            obj = (ImageBean) arguments.getParcelable("imageBean");
        }
        if (obj != null) {
            return new NavArgs((ImageBean) obj);
        }
        // Both a missing bundle and a missing key end here, because the screen cannot be shown
        // without an ImageBean.
        throw new RuntimeException("'" + "imageBean" + "' argument is mandatory, but was not present!");
    }
}
