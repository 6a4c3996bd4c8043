package com.master.sj

import com.master.sj.activity.UsageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageTest {
    @Test
    fun theUsagePageShowsTheBundledInstructions() {
        val page = Robolectric.buildActivity(UsageActivity::class.java).setup().get()
        // The page loads instructions bundled in the app's assets into its web view.
        assertEquals("file:///android_asset/know.html", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
