package com.master.sj

import androidx.startup.InitializationProvider
import app.config.ConfigHolder
import com.anythink.core.api.ATSDK
import com.drake.net.AppConfig
import com.drake.net.interceptor.AppInterceptor
import com.master.sj.app.App
import com.master.sj.ui.screen.MainActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The SDK fields are static, so they are cleared before each test. Otherwise an earlier test's
     * setup could satisfy a later assertion.
     */
    @Before
    fun resetSdks() {
        ATSDK.initAppId = null
        UMConfigure.initKey = null
    }

    /** Starts the manifest's InitializationProvider, as the device does at process start. */
    private fun startProviders() {
        // Creating the provider runs the startup initializers. Calling it again reruns them with
        // the settings stored at that moment.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.master.sj.androidx-startup")
    }

    @Test
    fun processStartsThroughTheManifest() {
        startProviders()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, App.Companion.appContext)
        assertSame(app, AppConfig.context!!.applicationContext)
        assertTrue(AppConfig.client.interceptors.contains(AppInterceptor))
        // personalizedAd follows the stored isPersonalize flag.
        ConfigHolder.kv().encode("isPersonalize", false)
        assertFalse(ConfigHolder.personalizedAd())
        // privacy not accepted: no ads or analytics
        assertNull(ATSDK.initAppId)
        assertNull(UMConfigure.initKey)
    }

    @Test
    fun adsAndAnalyticsStartOnceThePrivacyStatementIsAccepted() {
        startProviders()
        ConfigHolder.kv().encode("privacyAccepted", true)
        ConfigHolder.kv().encode("isPersonalize", false)
        startProviders()
        assertEquals("YOUR_ANYTHINK_APP_ID", ATSDK.initAppId)
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.initKey)
        // With personalization off, the SDK status is 2. After it is turned on and the providers
        // restart, the status is 1.
        assertEquals(2, ATSDK.personalizedAdStatus)
        ConfigHolder.kv().encode("isPersonalize", true)
        startProviders()
        assertEquals(1, ATSDK.personalizedAdStatus)
    }

    @Test
    fun theMainWindowStartsTheSdksOnlyAfterConsentWithTheStoredChoice() {
        startProviders()
        // Without accepted privacy, the activity leaves both SDKs uninitialised.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ATSDK.initAppId)
        assertNull(UMConfigure.initKey)
        ConfigHolder.kv().encode("privacyAccepted", true)
        ConfigHolder.kv().encode("isPersonalize", false)
        // The status is set to 1 first, so the later 2 shows that the activity applied the stored
        // choice.
        ATSDK.setPersonalizedAdStatus(1)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("YOUR_ANYTHINK_APP_ID", ATSDK.initAppId)
        assertEquals(2, ATSDK.personalizedAdStatus)
    }
}
