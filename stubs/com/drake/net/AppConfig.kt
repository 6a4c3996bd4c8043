// Stand-in for drake Net's global configuration (Net is not served here): the context, host,
// OkHttp client, disk cache and converter that the app's initialisation sets and requests use.
package com.drake.net

import android.content.Context
import com.drake.net.cache.DiskCache
import com.drake.net.convert.ResponseConverter
import okhttp3.OkHttpClient

object AppConfig {
    @JvmField
    var context: Context? = null

    @JvmField
    var baseUrl: String = ""

    @JvmField
    var client: OkHttpClient = OkHttpClient()

    @JvmField
    var diskCache: DiskCache? = null

    @JvmField
    var converter: ResponseConverter = ResponseConverter.Default
}
