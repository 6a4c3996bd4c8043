/*
 * Builds the concrete navigation route for the save screen from a Uri and a platform string.
 */
package app.navigation.destinations;

import android.net.Uri;

import app.nav.types.PlatformNavType;
import app.nav.types.UriNavType;
import app.navigation.NavDestination;

public final class SaveRoute implements NavDestination {
    public final String route;

    public SaveRoute(Uri uri, String platform) {
        SaveScreenDestination saveScreenDestination = SaveScreenDestination.INSTANCE;
        // The Uri is serialized with UriNavType's serializer, then percent-encoded so that a slash
        // in it cannot split the route into extra path segments.
        String uriEncode = Uri.encode(UriNavType.INSTANCE.getSerializer().serialize(uri));
        // Fills the uri and platform placeholders of SaveScreenDestination.route
        this.route = "save_screen/" + uriEncode + "/" + PlatformNavType.encodeValue(platform);
    }

    @Override
    public String getRoute() {
        return this.route;
    }
}
