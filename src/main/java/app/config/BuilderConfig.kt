package app.config

import okhttp3.OkHttpClient

/** The block that AppInitializer runs on the Net client's builder. */
class BuilderConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {}

    companion object {
        @JvmField
        val DEFAULT = BuilderConfig()
    }
}
