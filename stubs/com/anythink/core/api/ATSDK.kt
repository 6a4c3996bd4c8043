// Stand-in for the AnyThink ad SDK's set-up (not served here): it records what the app asked for
// and loads no ads.
package com.anythink.core.api

import android.content.Context

object ATSDK {
    /** The app id of the last init, null until init runs. */
    @JvmStatic
    var initAppId: String? = null

    /** 1 personalised, 2 not, 0 never set. */
    @JvmStatic
    var personalizedAdStatus: Int = 0
        private set

    @JvmStatic
    fun setNetworkLogDebug(debug: Boolean) {}

    @JvmStatic
    fun setPersonalizedAdStatus(status: Int) {
        personalizedAdStatus = status
    }

    @JvmStatic
    fun init(context: Context, appId: String, appKey: String) {
        initAppId = appId
    }
}
