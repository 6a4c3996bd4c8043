/*
 * Does for Uri what ImageBeanNavType does for ImageBean: the Bundle holds it through putParcelable
 * and getParcelable, and string parsing goes through the Parcelable serializer.
 */
package app.nav.types

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import navargs.DestinationsNavType
import navargs.NavTypeSerializer
import navargs.ParcelableNavTypeSerializer

class UriNavType(parcelableSerializer: ParcelableNavTypeSerializer) : DestinationsNavType<Uri?>() {
    val serializer: NavTypeSerializer<Parcelable> = parcelableSerializer

    override fun get(bundle: Bundle, key: String): Uri? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): Uri? {
        // Only an exact match of the sentinel gives null; anything else is deserialized and cast
        // to Uri, which throws on a mismatched type.
        return if (value == "\u0002null\u0003") null else serializer.deserialize(value) as Uri
    }

    override fun put(bundle: Bundle, key: String, value: Uri?) {
        bundle.putParcelable(key, value)
    }

    companion object {
        @JvmField
        val INSTANCE = UriNavType(ParcelableNavTypeSerializer(Uri::class.java))
    }
}
