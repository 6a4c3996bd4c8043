// Stand-in for Umeng's analytics set-up (not served here): it records what the app asked for and
// sends nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    /** The app key of the last init, null until init runs. */
    @JvmStatic
    var initKey: String? = null

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {}

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
        initKey = appKey
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {}
}
