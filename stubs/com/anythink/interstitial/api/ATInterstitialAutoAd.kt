// Stand-in for AnyThink's interstitial ads (not served here): no ad is ever ready.
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context

object ATInterstitialAutoAd {
    @JvmStatic
    fun init(context: Context, placementIds: Array<String>, listener: Any?) {}

    @JvmStatic
    fun isAdReady(placementId: String) = false

    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: Any?) {}
}
