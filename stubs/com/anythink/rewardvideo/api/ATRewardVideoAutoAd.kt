// Stand-in for AnyThink's rewarded-video ads (not served here): no ad is ever ready.
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context

object ATRewardVideoAutoAd {
    @JvmStatic
    fun init(context: Context, placementIds: Array<String>, listener: Any?) {}

    @JvmStatic
    fun isAdReady(placementId: String) = false

    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: Any?) {}
}
