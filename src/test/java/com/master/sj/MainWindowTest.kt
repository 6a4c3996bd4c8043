package com.master.sj

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SkikoComposeUiTest
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runSkikoComposeUiTest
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
import com.master.sj.ui.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Runs the app's launcher activity on a screen, as Launch does. */
@OptIn(ExperimentalTestApi::class)
fun showApp(test: SkikoComposeUiTest.(relaunch: () -> ComponentActivity) -> Unit) {
    var controller by mutableStateOf<ActivityController<MainActivity>>(Robolectric.buildActivity(MainActivity::class.java).setup())
    runSkikoComposeUiTest {
        mainClock.autoAdvance = false
        setContent { key(controller) { controller.get().content?.invoke() } }
        test {
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.get()
        }
    }
}

/** Lets the screen's clock, the main thread and the IO threads run for that long. */
@OptIn(ExperimentalTestApi::class)
fun SkikoComposeUiTest.pass(millis: Long) {
    repeat((millis / 50).toInt()) {
        mainClock.advanceTimeBy(50)
        Device.idle(50)
        Thread.sleep(50)
    }
    waitForIdle()
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainWindowTest : OnDevice(privacyAccepted = false) {

    @Test
    fun firstStartReachesWelcomeAndAcceptingReachesMainAcrossRelaunch() = showApp { relaunch ->
        onNodeWithText("Copyright © Master SJ").assertExists()
        pass(1500)
        onNodeWithText("Accept").performClick()
        pass(300)
        assertTrue(ConfigHolder.flag())
        onNodeWithText("QQ").assertExists()
        onNodeWithText("Accept").assertDoesNotExist()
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
        val activity = relaunch()
        pass(1500)
        onNodeWithText("Refuse").performClick()
        assertTrue(activity.isFinishing)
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
        onNodeWithText("Storage permission is not granted").assertExists()
        activity.onBackPressed()
        pass(300)
        onNodeWithText("QQ").assertExists()
        assertFalse(activity.isFinishing)
    }

    private fun <T> TypedScreenDestination<T>.roundTrip(route: String): T {
        val controller = NavHostController("splash_screen", mapOf("splash_screen" to emptyList(), this.route to arguments))
        controller.navigate(route)
        return parseArgs(controller.backStack.last())
    }

    @Test
    fun routesCarryTheirArgumentsBackIntoParseArgs() {
        assertEquals(WorkScreenDestination.Args("Q Q/1"), WorkScreenDestination.INSTANCE.roundTrip(WorkScreenRoute("Q Q/1").route))
        val uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AA/document/primary%3AA%2Fb.png")
        assertEquals(SaveScreenDestination.SaveArgs(uri, "TIM"), SaveScreenDestination.INSTANCE.roundTrip(SaveRoute(uri, "TIM").route))
        val image = ImageBean("a b.png", 1700000000, 2048, Uri.parse("content://media/external/images/media/7"), "/sdcard/Pictures/SJ/a b.png")
        assertEquals(CheckScreenDestination.NavArgs(image), CheckScreenDestination.INSTANCE.roundTrip(CheckScreenRoute(image).route))
    }
}
