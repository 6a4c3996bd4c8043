// Stand-in for drake Net's requests (Net is not served here): a GET on the app's OkHttp client, on
// the IO dispatcher, its response turned into M by the configured converter.
package com.drake.net

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.Request
import com.drake.net.convert.ResponseConverter

inline fun <reified M> CoroutineScope.Get(path: String): Deferred<M> = async(Dispatchers.IO) {
    val url = if (path.startsWith("http")) path else AppConfig.baseUrl + path
    AppConfig.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        AppConfig.converter.convert<M>(object : TypeToken<M>() {}.type, response) as M
    }
}

/** Sets the converter that requests use. */
fun OkHttpClient.Builder.setConverter(converter: ResponseConverter) = apply { AppConfig.converter = converter }
