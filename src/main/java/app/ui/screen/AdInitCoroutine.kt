/*
 * Initialises the reward-video and interstitial auto-load ad SDKs for one placement each, but only
 * for the ad kinds switched on in ConfigHolder's config.
 */
package app.ui.screen

import android.content.Context
import app.config.ConfigHolder
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import kotlinx.coroutines.delay

suspend fun AdInitCoroutine(context: Context) {
    // The short delay postpones SDK setup just past the caller's start.
    delay(100)
    if (ConfigHolder.config().rewardVideoEnabled) {
        ATRewardVideoAutoAd.init(context, arrayOf("YOUR_REWARD_VIDEO_PLACEMENT_ID"), null)
    }
    if (ConfigHolder.config().interstitialEnabled) {
        ATInterstitialAutoAd.init(context, arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), null)
    }
}
