package app.nav.types

import android.os.Bundle
import android.os.Parcelable
import com.master.sj.model.data.ImageBean

class ImageBeanNavType(
    parcelableSerializer: k1.a_2
) : j1.a_2<ImageBean?>() {
    private val parcelableSerializer: j1.b<Parcelable> = parcelableSerializer

    override fun get(bundle: Bundle, key: String): ImageBean? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): ImageBean? {
        // The marker string stands for a null argument and yields null without calling the
        // serializer; any other value must deserialize to an ImageBean, or the cast throws.
        return if (value == "\u0002null\u0003") null else parcelableSerializer.b(value) as ImageBean
    }

    override fun put(bundle: Bundle, key: String, value: ImageBean?) {
        bundle.putParcelable(key, value)
    }
}
