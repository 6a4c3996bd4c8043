/*
 * Shows the Compose screen, then, only on a first creation and when ConfigHolder allows ads,
 * starts the analytics and ad SDKs with the Application context. A coroutine block bound to the
 * Activity is then launched, with a dispose block set on the same binder.
 */
package com.master.sj.ui.screen

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle

import app.config.ConfigHolder
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import com.drake.net.scope.LifecycleBinder

import kotlinx.coroutines.Dispatchers

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = MainScreenContent.content)
        // As in AppInitializer, the SDKs start only after consent, and not again on a recreation.
        if (savedInstanceState == null && ConfigHolder.adEnabled()) {
            // Analytics is initialized before the ad SDK.
            initUmeng(application)
            initCommercialUnion(application)
        }
        // 在主线程执行，直到页面销毁
        LifecycleBinder(this, Lifecycle.Event.ON_DESTROY, Dispatchers.Main).apply {
            launch(ActivityBlock(this@MainActivity))
            onDispose = DisposeBlock(this@MainActivity)
        }
    }
}

/**
 * 广告SDK初始化
 */
fun Activity.initCommercialUnion(context: Application) {
    ATSDK.setNetworkLogDebug(false)
    // The flag maps to the SDK's codes: 1 when ConfigHolder.personalizedAd() is true, otherwise 2.
    ATSDK.setPersonalizedAdStatus(if (ConfigHolder.personalizedAd()) 1 else 2)

    // These settings come before ATSDK.init so they are in place when initialization runs.
    TTATInitManager.getInstance().setIsOpenDirectDownload(false)
    ATSDK.init(
        context, "YOUR_ANYTHINK_APP_ID", "YOUR_ANYTHINK_APP_KEY"
    )
}

fun Activity.initUmeng(context: Application) {
    UMConfigure.setLogEnabled(false)
    // Initializes with the "official" channel, phone device type and a null push secret.
    UMConfigure.init(
        context, "YOUR_UMENG_APP_KEY", "official",
        UMConfigure.DEVICE_TYPE_PHONE, null
    );
    // Pages are tracked automatically, with no manual page calls.
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
}
