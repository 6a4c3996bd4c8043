// Stand-in for the compose-destinations runtime (not served here): nav types whose values travel
// as one route segment, and the serializer that turns a Parcelable into such a segment (its
// parcel bytes in URL-safe Base64) and back.
package navargs

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.navigation.NavType

abstract class DestinationsNavType<T> : NavType<T>()

interface NavTypeSerializer<T> {
    fun serialize(value: T): String
    fun deserialize(routeStr: String): T
}

class ParcelableNavTypeSerializer(private val type: Class<out Parcelable>) : NavTypeSerializer<Parcelable> {
    override fun serialize(value: Parcelable): String {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            return Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP)
        } finally {
            parcel.recycle()
        }
    }

    override fun deserialize(routeStr: String): Parcelable {
        val bytes = Base64.decode(routeStr, Base64.URL_SAFE)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(type.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }
}
