// Stand-in for coil's image request (coil 2 is not served here): what to load.
package coil.request

import android.content.Context

class ImageRequest private constructor(val context: Context, val data: Any?) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        fun data(data: Any?) = apply { this.data = data }
        fun build() = ImageRequest(context, data)
    }
}
