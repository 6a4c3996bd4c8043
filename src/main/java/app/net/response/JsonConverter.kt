package app.net.response

import com.google.gson.Gson

/** The converter the Net client uses: the app's JSON envelope, read with Gson. */
class JsonConverter : BaseResponseConverter() {
    /**
     * One Gson instance per converter, created with default settings.
     */
    @JvmField
    val gson = Gson()
}
