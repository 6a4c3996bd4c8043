package app.nav.types

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

class UriNavType(parcelableSerializer: k1.a_2) : j1.a_2<Uri?>() {
    private val parcelableSerializer: j1.b<Parcelable> = parcelableSerializer

    override fun get(bundle: Bundle, key: String): Uri? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): Uri? {
        // The marker string maps to null; any other string must deserialize to a Uri, or the cast
        // throws.
        return if (value == "\u0002null\u0003") null else parcelableSerializer.b(value) as Uri
    }

    override fun put(bundle: Bundle, key: String, value: Uri?) {
        bundle.putParcelable(key, value)
    }
}
