package com.master.sj

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.config.ConfigHolder
import app.navigation.NavDestination
import app.navigation.destinations.CheckScreenRoute
import app.ui.screen.ImageLoadAction
import app.ui.screen.saveImage
import app.viewmodel.GalleryViewModel
import com.master.sj.model.data.ImageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GalleryTest : OnDevice() {

    /**
     * The refresh completes off the main thread, so wait, then run the queued main-looper work
     * before reading the state.
     */
    private fun images(viewModel: GalleryViewModel): List<ImageBean> {
        viewModel.refreshImages()
        Thread.sleep(800)
        Device.idle()
        return viewModel.state.value.images
    }

    private fun save(name: String) = saveImage(Device.context, Uri.fromFile(Device.placeImage("Download/$name.png")), name)

    @Test
    fun savedImagesAreListedNewestFirstAndOnlyWithPermission() {
        save("first")
        val viewModel = GalleryViewModel()
        // Without READ_MEDIA_IMAGES nothing is listed, even though an image was already saved.
        assertEquals(emptyList<ImageBean>(), images(viewModel))
        Device.grant("android.permission.READ_MEDIA_IMAGES")
        // Keeps the two saves over a second apart, so the newest-first order does not rest on
        // equal times.
        Thread.sleep(1100)
        save("second")
        val listed = images(viewModel)
        // Listed names carry a suffix after '_', so only the part before it is compared.
        assertEquals(listOf("second", "first"), listed.map { it.name.substringBefore('_') })
        // The reported size must match the byte length of the file on disk.
        assertEquals(File(listed[0].path).length(), listed[0].size)
    }

    @Test
    fun aTapOpensCheckWhileTheFileIsThereElseRefreshes() {
        Device.grant("android.permission.READ_MEDIA_IMAGES")
        save("kept")
        val viewModel = GalleryViewModel()
        val image = images(viewModel).single()
        var opened: NavDestination? = null
        ImageLoadAction(image, { opened = it }, Device.context, viewModel).invoke()
        assertEquals(CheckScreenRoute(image).route, opened!!.route)
        // Removes the image behind the bean's uri, so the second tap finds no file.
        Device.context.contentResolver.delete(image.uri, null, null)
        opened = null
        ImageLoadAction(image, { opened = it }, Device.context, viewModel).invoke()
        // With the file gone the action navigates nowhere and starts a refresh instead.
        assertNull(opened)
        Thread.sleep(800)
        Device.idle()
        assertEquals(emptyList<ImageBean>(), viewModel.state.value.images)
    }

    @Test
    fun checkShowsInfoAndDeletesThroughTheDeviceConfirmation() = showApp { relaunch ->
        Device.grant("android.permission.READ_MEDIA_IMAGES")
        // The stored display name differs from the name passed to save, so it is read back from
        // the resolver.
        val name = Device.context.contentResolver.query(save("QQ"), null, null, null, null)!!.use { c -> c.moveToFirst(); c.getString(c.getColumnIndexOrThrow("_display_name")) }
        val activity = relaunch()
        pass(1500)
        onNodeWithText("Gallery").performClick()
        pass(1000)
        onNodeWithText(name).performClick()
        pass(500)
        // a drag moves the image the whole way, and Reset puts it back
        val screen = onAllNodes(isRoot()).onFirst()
        // Samples the centre pixel of the whole screen, which the opened image covers before any
        // drag.
        fun centre() = screen.captureToImage().toPixelMap().let { it[it.width / 2, it.height / 2] }
        assertEquals(Color(200, 80, 40), centre())
        screen.performTouchInput { swipeLeft() }
        pass(300)
        assertNotEquals(Color(200, 80, 40), centre())
        onNodeWithText("Reset").performClick()
        pass(300)
        assertEquals(Color(200, 80, 40), centre())
        onNodeWithText("Info").performClick()
        pass(300)
        // The info dialog puts the label and the file name on separate lines.
        onNodeWithText("File name\n$name", substring = true).assertExists()
        onNodeWithText("OK").performClick()
        onNodeWithText("Delete").performClick()
        pass(300)
        onNodeWithText("Delete this image?").assertExists()
        // Two "Delete" nodes exist now: the menu entry and the dialog's button, which is the last
        // one.
        onAllNodesWithText("Delete").onLast().performClick()
        pass(300)
        // The delete goes through the device's media delete request and takes effect only once
        // that is confirmed.
        Device.confirmDeleteRequest(activity)
        pass(1000)
        onNodeWithText(name).assertDoesNotExist()
        onNodeWithText("None").assertExists()
    }

    /**
     * In landscape the menu shows icons only, so "Preview" is present and the "Info" label is not.
     */
    @Test
    @Config(qualifiers = "land")
    fun landscapeCheckPutsItsMenuInTheBottomBarWithoutLabels() = showApp { relaunch ->
        Device.grant("android.permission.READ_MEDIA_IMAGES")
        save("QQ")
        relaunch()
        pass(1500)
        onNodeWithText("Gallery").performClick()
        pass(1000)
        // The saved name is "QQ_" plus a suffix, so it is matched by that prefix.
        onAllNodesWithText("QQ_", substring = true).onFirst().performClick()
        pass(500)
        onNodeWithText("Preview").assertExists()
        onNodeWithText("Info").assertDoesNotExist()
    }
}
