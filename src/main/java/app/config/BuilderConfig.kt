package app.config

import app.net.response.JsonConverter
import com.drake.net.setConverter
import okhttp3.OkHttpClient

/** The block that AppInitializer runs on the Net client's builder: it installs the app's converter. */
class BuilderConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        // Each builder gets a new JsonConverter, so no converter instance is shared between
        // clients.
        builder.setConverter(JsonConverter())
    }

    companion object {
        @JvmField
        val DEFAULT = BuilderConfig()
    }
}
