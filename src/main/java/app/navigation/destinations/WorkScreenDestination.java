/*
 * Defines the navigation destination for the work screen, keyed by one mandatory "platform"
 * string. The route template, the declared argument and the parsing of a back stack entry all use
 * that same name, so the value placed in the route comes back in the entry's arguments and
 * parseArgs can rebuild it as Args. Content then reads those Args from the screen scope and hands
 * the platform and the scope's navigator to WorkScreen, registering itself to run again when
 * Compose restarts its group.
 */
package app.navigation.destinations;

import android.os.BaseBundle;

import androidx.annotation.RestrictTo;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.LayoutUtils;
import app.navigation.routes.TimeUtils;
import app.ui.screen.WorkScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.nav.types.PlatformNavType;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import scope.ScreenScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class WorkScreenDestination implements TypedScreenDestination {
    /**
     * Single shared instance; the only field besides it is the static route, so every caller can
     * use this object.
     */
    public static final WorkScreenDestination INSTANCE = new WorkScreenDestination();
    /**
     * Set once in the static initializer below from the route name and the argument placeholder.
     */
    public static final String route;

    @Override
    @RestrictTo({RestrictTo.Scope.SUBCLASSES})
    public final String getRouteName() {
        return "work_screen";
    }

    static {
        // Gives "work_screen/{platform}"; the placeholder name has to match the argument declared
        // in getArguments and read in parseArgs.
        route = LayoutUtils.concat("work_screen", "/{platform}");
    }

    @Override
    public final List<NamedNavArgument> getArguments() {
        // Declares the only argument; its builder lambda gives it PlatformNavType as its type, and
        // its name must stay "platform" to match the route template.
        return CollectionsKt.listOf(NamedNavArgumentKt.navArgument("platform", PlatformArgType.INSTANCE));
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final Object parseArgs(NavBackStackEntry navBackStackEntry) {
        String platform;
        Intrinsics.checkNotNull(navBackStackEntry, "navBackStackEntry");
        PlatformNavType.INSTANCE.getClass();
        // A missing arguments bundle and a missing "platform" key both leave platform null and end
        // in the exception below, so this never returns Args with a null platform.
        BaseBundle arguments = navBackStackEntry.getArguments();
        if (arguments != null) {
            platform = arguments.getString("platform");
        } else {
            platform = null;
        }
        if (platform != null) {
            return new Args(platform);
        }
        throw new RuntimeException("'platform' argument is mandatory, but was not present!");
    }

    /**
     * Renders the screen inside a restart group, so Compose can skip it when nothing changed or
     * run it again later through the lambda registered at the end.
     */
    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[_]]")
    public final void Content(ScreenScope screenScope, Function3 dependenciesContainerBuilder, Composer $composer, int $changed) {
        Intrinsics.checkNotNull(screenScope, "<this>");
        Intrinsics.checkNotNull(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer $composer2 = $composer.startRestartGroup(839170180);
        // Only the scope's change state decides whether this group can be skipped
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(screenScope) ? 4 : 2;
        }
        // When the scope is unchanged and the composer is skipping, the body is not run and the
        // content already emitted stays.
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(839170180, $changed, -1, "com.master.sj.view.screen.destinations.WorkScreenDestination.Content (WorkScreenDestination.kt:50)");
            }
            // The cast holds only while parseArgs is what produces this destination's nav args.
            String platform = ((Args) screenScope.getNavArgs()).platform;
            // Only the navigator and the platform come from this destination;
            // dependenciesContainerBuilder is not passed on to WorkScreen.
            WorkScreenKt.WorkScreen(screenScope.getNavigator(), platform, null, null, $composer2, 8, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs Content when the composition restarts this group
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    WorkScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, composer, $changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // The lambda captures the same scope and builder, so a restart renders from the same
            // inputs with the composer it is given.
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Holds the parsed nav argument; equality and hashing depend only on platform, so two entries
     * with the same platform give equal Args.
     */
    @StabilityInferred(parameters = 0)
    public static final class Args {
        public final String platform;

        public Args(String platform) {
            this.platform = platform;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Args)) {
                return false;
            }
            // areEqual compares the strings by value and also treats two nulls as equal.
            if (!Intrinsics.areEqual(this.platform, ((Args) other).platform)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // platform is never null here because parseArgs throws before building Args without
            // it.
            return this.platform.hashCode();
        }

        @Override
        public final String toString() {
            return TimeUtils.concatThree("NavArgs(platform=", this.platform, ")");
        }
    }

    /**
     * Builder lambda handed to navArgument in getArguments; it runs against the
     * NavArgumentBuilder, sets PlatformNavType as the argument's type and returns Unit.
     */
    public static final class PlatformArgType extends Lambda implements Function1 {
        public static final PlatformArgType INSTANCE = new PlatformArgType();

        public PlatformArgType() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            NavArgumentBuilder navArgument = (NavArgumentBuilder) p0;
            Intrinsics.checkNotNull(navArgument, "$this$navArgument");
            navArgument.setType(PlatformNavType.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
