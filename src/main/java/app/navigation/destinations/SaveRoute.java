package app.navigation.destinations;

import android.net.Uri;

import navtype.UriNavType;

/**
 * Concrete route to SaveScreenDestination with both arguments encoded into the path.
 */
public final class SaveRoute implements o1.b {
    public final String route;

    public SaveRoute(Uri uri, String platform) {
        SaveScreenDestination saveScreenDestination = SaveScreenDestination.INSTANCE;
        // The uri is serialized and then encoded so it fits in a single path segment.
        String uriEncode = c3.i_2.x(UriNavType.INSTANCE.serializer.a(uri));
        // Fills the uri and platform placeholders of SaveScreenDestination.route
        this.route = "save_screen/" + uriEncode + "/" + l1.a_2.a(platform);
    }

    @Override
    public String a() {
        return this.route;
    }
}
