/*
 * Defines the singleton typed destination whose route pattern carries two arguments, uri and
 * platform. getArguments() tells the navigation graph how to convert each placeholder, using
 * UriNavType and PlatformNavType. parseArgs() reads the converted values back from a back stack
 * entry's Bundle into a SaveArgs, and throws if either one is missing. Content casts the scope's
 * nav args to SaveArgs and passes the navigator, uri and platform to SaveContent. SaveRoute builds
 * the concrete routes that match this pattern.
 */
package app.navigation.destinations;

import android.net.Uri;
import android.os.BaseBundle;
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
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

import kotlin.collections.EmptyList;

import scope.ScreenScope;

import dependencies.DependencyBuilder;
import dependencies.DependencyContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.nav.types.PlatformNavType;
import app.nav.types.UriNavType;

import kotlin.collections.CollectionsKt;

import app.ui.screen.SaveContentKt;

import app.navigation.routes.LayoutUtils;

@StabilityInferred(parameters = 0)
public final class SaveScreenDestination implements TypedScreenDestination {

    public static final SaveScreenDestination INSTANCE = new SaveScreenDestination();

    /**
     * Route pattern "save_screen/{uri}/{platform}". The placeholder names must match the keys read
     * in parseArgs() and declared in getArguments().
     */
    public static final String route = LayoutUtils.concat("save_screen", "/{uri}/{platform}");

    @Override
    public String getRoute() {
        // Returns the pattern with placeholders, not a concrete route; concrete routes come from
        // SaveRoute.
        return route;
    }

    @Override
    public void onEnter() {}

    @Override
    public void onExit() {}

    @Override
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[_]]")
    public void Content(ScreenScope screenScope, Function3 dependenciesContainerBuilder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(screenScope, "<this>");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1962643364);
        // Only the screenScope slot (mask 14) is filled in, with 4 for changed and 2 for same.
        // Example: i=0 with screenScope unchanged gives i2=2.
        int i2 = (i & 14) == 0 ? (composerStartRestartGroup.changed(screenScope) ? 4 : 2) | i : i;
        // When the screenScope slot reads "same" and the force bit is clear, the body is skipped
        // while the composer is skipping. In that case the nav args are not cast or read at all.
        if ((i2 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1962643364, i, -1, "com.master.sj.view.screen.destinations.SaveScreenDestination.Content (SaveScreenDestination.kt:57)");
            }
            // screenScope.getNavArgs() is cast to SaveArgs, so it must carry the value that parseArgs() produced
            // for this entry.
            SaveArgs saveArgs = (SaveArgs) screenScope.getNavArgs();
            // Default mask 8 has bit 3 set, so the fourth parameter, passed as null, takes its
            // default.
            SaveContentKt.SaveContent(screenScope.getNavigator(), saveArgs.uri, saveArgs.platform, null, composerStartRestartGroup, 72, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If the scope can be invalidated, the lambda re-enters Content with i | 1 so the forced
        // call is not skipped.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    SaveScreenDestination.this.Content(screenScope, dependenciesContainerBuilder, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public Object parseArgs(NavBackStackEntry navBackStackEntry) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // getArguments() may return null. That case leaves uri null and ends in the exception
        // below.
        Bundle arguments = navBackStackEntry.getArguments();
        String platform = null;
        Uri uri;
        if (arguments != null) {
            // The uri is read as a Parcelable, which is the form the Uri takes in the Bundle once
            // UriNavType has parsed it.
            uri = (Uri) arguments.getParcelable("uri");
        } else {
            uri = null;
        }
        if (uri == null) {
            // Missing uri fails here, before any SaveArgs exists, so Content never gets a SaveArgs
            // with a null uri.
            throw new RuntimeException("'uri' argument is mandatory, but was not present!");
        }
        // The Bundle is fetched again and null-checked separately; a null Bundle leaves platform
        // null and throws below.
        BaseBundle platformArguments = navBackStackEntry.getArguments();
        if (platformArguments != null) {
            platform = platformArguments.getString("platform");
        }
        if (platform == null) {
            // Because both checks throw, the SaveArgs built below always has non-null fields,
            // which hashCode() depends on.
            throw new RuntimeException("'platform' argument is mandatory, but was not present!");
        }
        return new SaveArgs(uri, platform);
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        // The builder lambda only sets the NavType, so UriNavType decides how the "{uri}" segment
        // becomes a Uri.
        NamedNavArgument uri = NamedNavArgumentKt.navArgument("uri", new Function1() {
            @Override
            public final Object invoke(Object obj) {
                NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(UriNavType.INSTANCE);
                return Unit.INSTANCE;
            }
        });
        // The list holds the uri argument followed by the platform argument, whose type is
        // PlatformNavType. Their names match the placeholders in route and the keys read in
        // parseArgs().
        return CollectionsKt.listOf(new NamedNavArgument[]{uri, NamedNavArgumentKt.navArgument("platform", new Function1() {
            @Override
            public final Object invoke(Object obj) {
                NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(PlatformNavType.INSTANCE);
                return Unit.INSTANCE;
            }
        })});
    }

    @Override
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public String getRouteName() {
        // The bare name without placeholders, unlike getRoute().
        return "save_screen";
    }

    @StabilityInferred(parameters = 0)
    public static final class SaveArgs {
        public final Uri uri;

        public final String platform;

        public SaveArgs(Uri uri, String platform) {
            this.uri = uri;
            this.platform = platform;
        }

        public String toString() {
            // Produces a string such as "NavArgs(uri=..., platform=...)", with the label "NavArgs"
            // rather than the class name.
            return "NavArgs(uri=" + this.uri + ", platform=" + this.platform + ")";
        }

        public int hashCode() {
            // Throws NullPointerException if either field is null; parseArgs() never builds one that way.
            return (this.uri.hashCode() * 31) + this.platform.hashCode();
        }

        /**
         * Fields are compared with Intrinsics.areEqual, so two instances with equal uri and
         * platform are equal even if they are different objects.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveArgs)) {
                return false;
            }
            SaveArgs saveArgs = (SaveArgs) obj;
            return Intrinsics.areEqual(this.uri, saveArgs.uri) && Intrinsics.areEqual(this.platform, saveArgs.platform);
        }
    }
}
