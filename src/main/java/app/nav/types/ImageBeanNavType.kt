/*
 * Lets an ImageBean travel as a navigation argument: put and get store it in a Bundle as a
 * Parcelable, and parseValue rebuilds it from its string form through the Parcelable serializer.
 */
package app.nav.types

import android.os.Bundle
import android.os.Parcelable
import navargs.DestinationsNavType
import navargs.NavTypeSerializer
import navargs.ParcelableNavTypeSerializer
import com.master.sj.model.data.ImageBean

class ImageBeanNavType(
    parcelableSerializer: ParcelableNavTypeSerializer
) : DestinationsNavType<ImageBean?>() {
    val serializer: NavTypeSerializer<Parcelable> = parcelableSerializer

    override fun get(bundle: Bundle, key: String): ImageBean? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): ImageBean? {
        // The sentinel string yields null; any other string is deserialized and cast, so a payload
        // that is not an ImageBean throws instead of returning null.
        return if (value == "\u0002null\u0003") null else serializer.deserialize(value) as ImageBean
    }

    override fun put(bundle: Bundle, key: String, value: ImageBean?) {
        bundle.putParcelable(key, value)
    }

    companion object {
        @JvmField
        val INSTANCE = ImageBeanNavType(ParcelableNavTypeSerializer(ImageBean::class.java))
    }
}
