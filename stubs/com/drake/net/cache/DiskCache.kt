// Stand-in for drake Net's forced cache (Net is not served here): it holds the OkHttp client's
// disk cache.
package com.drake.net.cache

import okhttp3.internal.cache.DiskLruCache

class DiskCache(val cache: DiskLruCache)
