/*
 * Builds the concrete check-screen route for one ImageBean, fixed when the object is constructed.
 */
package app.navigation.destinations;

import com.master.sj.model.data.ImageBean;

import app.navigation.NavDestination;

import android.net.Uri;

import app.nav.types.ImageBeanNavType;

import app.navigation.routes.TimeUtils;


public final class CheckScreenRoute implements NavDestination {
    public final String route;

    public CheckScreenRoute(ImageBean imageBean) {
        // loads the destination class before the route is built
        CheckScreenDestination destination = CheckScreenDestination.INSTANCE;
        // Uri.encode escapes characters such as '/' in the serialized bean, so the value stays one
        // path segment.
        this.route = TimeUtils.concatThree("check_screen", "/", Uri.encode(ImageBeanNavType.INSTANCE.getSerializer().serialize(imageBean)));
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
