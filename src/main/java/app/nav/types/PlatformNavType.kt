package app.nav.types

import android.net.Uri
import android.os.Bundle
import navargs.DestinationsNavType

/** The platform's name as a route argument. */
object PlatformNavType : DestinationsNavType<String?>() {
    /**
     * encodeValue writes this text in place of null and parseValue turns it back into null, so a
     * null name survives the route.
     */
    private const val NULL = "\u0002null\u0003"

    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    override fun parseValue(value: String): String? = if (value == NULL) null else value

    /** The value as one route segment. */
    @JvmStatic
    fun encodeValue(value: String?): String = if (value == null) NULL else Uri.encode(value)
}
