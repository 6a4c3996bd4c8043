// Stand-in for drake Net's helper in OkHttp's package (Net is not served here): it reaches the
// DiskLruCache inside an OkHttp Cache, which OkHttp keeps internal.
package okhttp3;

import okhttp3.internal.cache.DiskLruCache;

public final class OkHttpUtils {
    public static DiskLruCache diskLruCache(Cache cache) {
        return cache.getCache$okhttp();
    }
}
