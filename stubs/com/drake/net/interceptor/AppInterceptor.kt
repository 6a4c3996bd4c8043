// Stand-in for drake Net's own interceptor (Net is not served here). The one setting of the
// backend stand-in lives here: with the system property "sj.backend" set (for example
// "http://127.0.0.1:8765"), every request goes to that address instead of the app's hosts,
// keeping its path and query.
package com.drake.net.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

object AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("sj.backend")?.toHttpUrl() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
