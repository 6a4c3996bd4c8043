package com.master.sj

import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import app.config.ConfigHolder
import app.navigation.destinations.CheckScreenDestination
import app.navigation.destinations.CheckScreenRoute
import app.navigation.destinations.SaveRoute
import app.navigation.destinations.SaveScreenDestination
import app.navigation.destinations.TypedScreenDestination
import app.navigation.destinations.WorkScreenDestination
import app.navigation.destinations.WorkScreenRoute
import com.master.sj.model.data.ImageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts with privacy not accepted, so the app opens on Welcome.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainWindowTest : OnDevice(privacyAccepted = false) {

    @Test
    fun firstStartReachesWelcomeAndAcceptingReachesMainAcrossRelaunch() = showApp { relaunch ->
        onNodeWithText("Copyright © Master SJ").assertExists()
        pass(1500)
        onNodeWithText("Accept").performClick()
        pass(300)
        // Accepting is stored at once, before any relaunch.
        assertTrue(ConfigHolder.flag())
        onNodeWithText("QQ").assertExists()
        onNodeWithText("Accept").assertDoesNotExist()
        // A new activity must now skip Welcome.
        val second = relaunch()
        pass(1500)
        onNodeWithText("Accept").assertDoesNotExist()
        onNodeWithText("TIM").assertExists()
        // neither Splash nor Welcome is left below Main: back leaves the app
        second.onBackPressed()
        assertTrue(second.isFinishing)
    }

    @Test
    fun refusingLeavesWithoutAccepting() = showApp { relaunch ->
        pass(1500)
        // The second launch still shows Welcome, because nothing was accepted in the first.
        val activity = relaunch()
        pass(1500)
        onNodeWithText("Refuse").performClick()
        assertTrue(activity.isFinishing)
        // Refusing finishes the activity and leaves acceptance unset.
        assertFalse(ConfigHolder.flag())
    }

    @Test
    fun aTabShowsItsScreenAndBackReturnsHome() = showApp { relaunch ->
        ConfigHolder.kv().encode("privacyAccepted", true)
        val activity = relaunch()
        pass(1500)
        onNodeWithText("More").performClick()
        pass(300)
        onNodeWithText("Invite friends").assertExists()
        onNodeWithText("Gallery").performClick()
        pass(300)
        // Without READ_MEDIA_IMAGES the gallery shows this notice instead of images.
        onNodeWithText("Storage permission is not granted").assertExists()
        activity.onBackPressed()
        pass(300)
        onNodeWithText("QQ").assertExists()
        assertFalse(activity.isFinishing)
    }

    /**
     * Navigates a controller holding only splash and this destination, then parses the resulting
     * entry, so a value survives route encoding only if parseArgs gets it back equal.
     */
    private fun <T> TypedScreenDestination<T>.roundTrip(route: String): T {
        val controller = NavHostController("splash_screen", mapOf("splash_screen" to emptyList(), this.route to arguments))
        controller.navigate(route)
        return parseArgs(controller.backStack.last())
    }

    @Test
    fun routesCarryTheirArgumentsBackIntoParseArgs() {
        // The space and the slash must survive as one argument.
        assertEquals(WorkScreenDestination.Args("Q Q/1"), WorkScreenDestination.INSTANCE.roundTrip(WorkScreenRoute("Q Q/1").route))
        // An already percent-encoded uri must come back unchanged, not decoded once more.
        val uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AA/document/primary%3AA%2Fb.png")
        assertEquals(SaveScreenDestination.SaveArgs(uri, "TIM"), SaveScreenDestination.INSTANCE.roundTrip(SaveRoute(uri, "TIM").route))
        val image = ImageBean("a b.png", 1700000000, 2048, Uri.parse("content://media/external/images/media/7"), "/sdcard/Pictures/SJ/a b.png")
        assertEquals(CheckScreenDestination.NavArgs(image), CheckScreenDestination.INSTANCE.roundTrip(CheckScreenRoute(image).route))
    }
}
