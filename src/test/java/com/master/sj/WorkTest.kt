package com.master.sj

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.config.ConfigHolder
import app.navigation.NavDestination
import app.navigation.destinations.PermitScreenDestination
import app.navigation.destinations.WelcomeScreenDestination
import app.navigation.destinations.WorkScreenRoute
import app.ui.screen.SharePlatformAction
import app.ui.screen.SocialPlatform
import app.viewmodel.WorkViewModel
import com.master.sj.util.DocumentUris
import com.master.sj.util.LegacyFileStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WorkTest : OnDevice() {
    private val qqThumb = LegacyFileStore.QQ_THUMB
    private val qqImg = LegacyFileStore.QQ_IMG
    private val timImg = LegacyFileStore.TIM_IMG

    /**
     * Every test starts with media access and both folders granted; one test releases them.
     */
    @Before
    fun grantStorage() {
        Device.grant("android.permission.READ_MEDIA_IMAGES")
        Device.grantFolder(DocumentUris.qqTree)
        Device.grantFolder(DocumentUris.timTree)
    }

    @Test
    fun aPlatformCardOpensItsWorkSteps() = showApp { relaunch ->
        Device.install("com.tencent.mobileqq", "8.9.0")
        relaunch()
        pass(1500)
        onNodeWithText("QQ").performClick()
        pass(300)
        onNodeWithText("Step 1: stop QQ").assertExists()
        onNodeWithText("Stop").performClick()
        pass(300)
        onNodeWithText("Clear").assertExists()
    }

    @Test
    fun aFoundImageOpensSaveWhichKeepsACopy() = showApp { relaunch ->
        Device.install("com.tencent.mobileqq", "8.5.0")
        val image = Device.placeImage("$qqImg/a/1.png")
        relaunch()
        pass(1500)
        onNodeWithText("QQ").performClick()
        pass(300)
        onNodeWithText("Skip").performClick()
        pass(1000)
        // The only clickable node inside the scrolling grid is the found image.
        onNode(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).performClick() // the found image in the grid
        pass(500)
        onNodeWithText("Save").assertExists()
        // The last clickable node is Save's action; the back icon comes before it.
        onAllNodes(hasClickAction()).onLast().performClick() // Save's action, after the back icon
        pass(300)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        val resolver = Device.context.contentResolver
        resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id", "_display_name", "relative_path"), null, null, null)!!.use {
            // The saved copy must be the only media store entry.
            assertTrue(it.moveToFirst() && it.count == 1)
            // Stored as QQ_<digits>.jpg under Pictures/SJ, with bytes identical to the source.
            assertTrue(it.getString(1).matches(Regex("QQ_\\d+\\.jpg")))
            assertEquals("Pictures/SJ", it.getString(2))
            val copy = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)))!!.use { s -> s.readBytes() }
            assertArrayEquals(image.readBytes(), copy)
        }
    }

    /**
     * Returns where the card navigated, or null when it refused.
     */
    private fun tap(platform: SocialPlatform): NavDestination? {
        var target: NavDestination? = null
        SharePlatformAction(Device.context, platform) { target = it }.invoke()
        return target
    }

    @Test
    fun aCardRefusesWithoutStorageWithoutPrivacyOrWithoutTheApp() {
        assertNull(tap(SocialPlatform.TIM))
        // The toast shows its text through a custom TextView.
        assertEquals("TIM is not installed", ShadowToast.getLatestToast().view.let { (it as android.widget.TextView).text.toString() })
        Device.install("com.tencent.tim", "3.5.0")
        assertEquals(WorkScreenRoute("TIM").route, tap(SocialPlatform.TIM)!!.route)
        ConfigHolder.kv().encode("privacyAccepted", false)
        // Privacy is checked even when the app is installed.
        assertEquals(WelcomeScreenDestination.INSTANCE, tap(SocialPlatform.TIM))
        // 3 is read plus write, as granted in grantStorage.
        Device.context.contentResolver.releasePersistableUriPermission(DocumentUris.qqTree, 3)
        Device.context.contentResolver.releasePersistableUriPermission(DocumentUris.timTree, 3)
        // Storage is checked first: Permit comes back although privacy is off and QQ is not
        // installed.
        assertEquals(PermitScreenDestination.INSTANCE, tap(SocialPlatform.QQ))
    }

    /**
     * Runs the search to the end and returns each path after "Tencent/".
     */
    private fun found(viewModel: WorkViewModel, platform: String): List<String> {
        runBlocking { viewModel.work(platform).join() }
        assertEquals(4, viewModel.uiState.value.status)
        assertFalse(viewModel.uiState.value.loading)
        return viewModel.uiState.value.items.map { Uri.decode(it.toString()).substringAfterLast("Tencent/") }
    }

    @Test
    fun clearingEmptiesTheCacheAndLoadingListsWhatArrivesAfter() {
        Device.install("com.tencent.mobileqq", "8.9.0")
        Device.placeImage("$qqThumb/a/1.png")
        val viewModel = WorkViewModel()
        runBlocking { viewModel.clear("QQ").join() }
        assertEquals(3, viewModel.uiState.value.status)
        // Clearing removes the thumb folder itself, not only its files.
        assertFalse(File(android.os.Environment.getExternalStorageDirectory(), qqThumb).exists())
        Device.placeImage("$qqThumb/b/2.png")
        Device.placeImage("$qqThumb/c/3.png")
        // Only files placed after the clear are listed, in path order.
        assertEquals(listOf("MobileQQ/chatpic/chatthumb/b/2.png", "MobileQQ/chatpic/chatthumb/c/3.png"), found(viewModel, "QQ"))
    }

    @Test
    fun qqVersionPicksItsFolderAndTimNeedsTheApp() {
        Device.placeImage("$qqThumb/a/1.png")
        Device.placeImage("$qqImg/a/2.png")
        Device.placeImage("$timImg/a/3.png")
        val viewModel = WorkViewModel()
        // The installed version picks the folder: 8.8.50 reads chatthumb, 8.5.0 chatimg, and 8.2.8
        // nothing.
        Device.install("com.tencent.mobileqq", "8.8.50")
        assertEquals(listOf("MobileQQ/chatpic/chatthumb/a/1.png"), found(viewModel, "QQ"))
        Device.install("com.tencent.mobileqq", "8.5.0")
        assertEquals(listOf("MobileQQ/chatpic/chatimg/a/2.png"), found(viewModel, "QQ"))
        Device.install("com.tencent.mobileqq", "8.2.8")
        assertEquals(emptyList<String>(), found(viewModel, "QQ"))
        // Without the TIM app nothing is listed, though its file exists.
        assertEquals(emptyList<String>(), found(viewModel, "TIM"))
        Device.install("com.tencent.tim", "3.5.0")
        assertEquals(listOf("Tim/chatpic/chatimg/a/3.png"), found(viewModel, "TIM"))
        runBlocking { viewModel.clear("TIM").join() }
        assertTrue(found(viewModel, "TIM").isEmpty())
    }
}
