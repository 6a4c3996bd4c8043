// Stand-in for androidx.core's PackageInfoCompat (not served here).
package androidx.core.content.pm

import android.content.pm.PackageInfo

object PackageInfoCompat {
    /**
     * Needs API 28 here; androidx falls back to versionCode on older devices.
     */
    @JvmStatic
    fun getLongVersionCode(info: PackageInfo): Long = info.longVersionCode
}
