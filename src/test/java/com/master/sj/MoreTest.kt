package com.master.sj

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.config.ConfigHolder
import app.ui.screen.OpenBilibiliAction
import app.ui.screen.OpenQqChatAction
import app.ui.screen.OpenWeiboAction
import com.master.sj.util.DocumentUris
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MoreTest : OnDevice() {

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun eachMenuRowReachesItsScreenOrIntent() = showApp { relaunch ->
        val activity = relaunch()
        pass(1500)
        onNodeWithText("More").performClick()
        pass(300)
        // Each row's screen shows the paired text; back returns to More before the next row.
        for ((row, shown) in listOf(
            "Version history" to "- Save found images to the gallery",
            "Help" to "Where are saved images?",
            "Privacy statement" to "Your privacy",
            "Personalised ads" to "When on, ads may be chosen",
            "Permissions" to "Photos",
        )) {
            onNodeWithText(row).performClick()
            pass(300)
            onNodeWithText(shown, substring = true).assertExists()
            activity.onBackPressed()
            pass(300)
        }
        onNodeWithText("Invite friends").performClick()
        val invite = started()
        assertEquals(Intent.ACTION_SEND, invite.action)
        // The download link is the one in the stub backend's config.
        assertEquals("Find the images your chat apps received. Download: https://example.org/download", invite.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun permitListsWhatIsMissingAndAGrantRemovesItsRow() = showApp { relaunch ->
        Device.grant("android.permission.READ_PHONE_STATE")
        Device.grantFolder(DocumentUris.timTree)
        val activity = relaunch()
        pass(1500)
        onNodeWithText("More").performClick()
        pass(300)
        onNodeWithText("Permissions").performClick()
        pass(300)
        onNodeWithText("Phone state").assertDoesNotExist()
        onNodeWithText("TIM folder").assertDoesNotExist()
        onNodeWithText("QQ folder").performClick()
        // Picking the folder grants it and its row goes away.
        Device.pickFolder(activity, DocumentUris.qqTree)
        pass(300)
        onNodeWithText("QQ folder").assertDoesNotExist()
        onNodeWithText("Photos").performClick()
        // A denial keeps the row, and a second tap asks again.
        Device.answerPermissionRequest(activity, allow = false)
        pass(300)
        onNodeWithText("Photos").performClick()
        Device.answerPermissionRequest(activity, allow = true)
        pass(300)
        onNodeWithText("All permissions are granted").assertExists()
    }

    @Test
    fun thePersonalisedAdsSwitchIsStored() = showApp { relaunch ->
        relaunch()
        pass(1500)
        onNodeWithText("More").performClick()
        pass(300)
        onNodeWithText("Personalised ads").performClick()
        pass(300)
        // The switch starts on, so one click stores false.
        onNode(isToggleable()).performClick()
        pass(300)
        assertFalse(ConfigHolder.personalizedAd())
    }

    @Test
    fun socialLinksFallBackWhenTheirAppIsMissing() {
        OpenQqChatAction()
        // Without a handling app a toast appears; its text is read from its custom view.
        assertEquals("Needs QQ on this phone", (ShadowToast.getLatestToast().view as TextView).text)
        OpenWeiboAction()
        // With no app installed the profile opens as a web link.
        assertEquals("https://m.weibo.cn/u/1000000002", started().dataString)
        OpenBilibiliAction()
        assertEquals("https://space.bilibili.com/10000003", started().dataString)
        // Once an activity handles the bilibili scheme, the app link is used instead of the web
        // one.
        val bilibili = ComponentName("tv.danmaku.bili", "MainActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(bilibili)
            addIntentFilterForActivity(bilibili, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("bilibili") })
        }
        OpenBilibiliAction()
        assertEquals("bilibili://space/10000003", started().dataString)
    }
}
