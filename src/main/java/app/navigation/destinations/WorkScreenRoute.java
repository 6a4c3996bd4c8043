/*
 * Builds a concrete route to the work screen by filling the platform placeholder with the value
 * encoded by PlatformNavType.
 */
package app.navigation.destinations;

import app.navigation.routes.TimeUtils;

import app.nav.types.PlatformNavType;
import app.navigation.NavDestination;

public final class WorkScreenRoute implements NavDestination {
    public final String route;

    public WorkScreenRoute(String platform) {
        WorkScreenDestination destination = WorkScreenDestination.INSTANCE;
        PlatformNavType.INSTANCE.getClass();
        // The result follows the destination's "work_screen/{platform}" template, with the encoded
        // platform in place of {platform}.
        this.route = TimeUtils.concatThree("work_screen", "/", PlatformNavType.encodeValue(platform));
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
