package com.master.sj

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SkikoComposeUiTest
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.runSkikoComposeUiTest
import androidx.compose.ui.unit.Density
import android.provider.DocumentsContract
import backend.BackendServer
import com.master.sj.util.DocumentUris
import com.master.sj.ui.screen.MainActivity
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start, as the phone does it (not a test; run with mvn test -Dtest=Launch): the backend
 * stand-in, the manifest's providers, the device's options, then the launcher activity (or the one
 * -Dsj.activity names), its
 * content on a 360x780 dp screen, and the steps of -Dsj.steps (separated by ';'):
 * wait:<ms>, tap:<text>, tapat:<x>,<y> (in dp), back, relaunch, confirm (the device confirms a
 * media delete request), allow / deny (the permission dialog), pick:qq|tim|none|<path> (the folder
 * picker returns that folder), file:<path> (an image arrives at that path of external
 * storage). After each step it prints the texts on screen, new
 * toasts and started activities, and writes target/screens/<n>-<step>.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class Launch {
    /**
     * Toasts reported so far; ShadowToast's count only grows, so each report prints only what is
     * newer.
     */
    private var toasts = 0

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun start() {
        // The backend must be running and its url set in sj.backend before the device boots and
        // the activity starts.
        val backend = BackendServer(File(System.getProperty("sj.backend.dir", "stubs/backend")))
        System.setProperty("sj.backend", backend.url)
        Device.boot()
        Device.applyOptions()
        // the launcher activity, or the one -Dsj.activity names, as an intent to it would start it
        @Suppress("UNCHECKED_CAST")
        val launched = Class.forName(System.getProperty("sj.activity", MainActivity::class.java.name)) as Class<out Activity>
        // Held in Compose state so that a relaunch recomposes around the new activity.
        var controller by mutableStateOf(Robolectric.buildActivity(launched).setup())
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        // 720x1560 px at density 2 is 360x780 dp, matching the @Config qualifiers.
        runSkikoComposeUiTest(Size(720f, 1560f), Density(2f)) {
            // The clock moves only in pass(), so a wait step advances exactly its milliseconds.
            mainClock.autoAdvance = false
            // key(controller) drops the old activity's composition instead of reusing its state.
            setContent { key(controller) { (controller.get() as ComponentActivity).content?.invoke() } }
            // A leading "start" step makes screen 00 show the first frame; blank entries from a
            // trailing ';' are dropped.
            val steps = listOf("start") + System.getProperty("sj.steps", "wait:1500").split(';').filter { it.isNotBlank() }
            steps.forEachIndexed { index, step ->
                when {
                    step == "start" -> pass(500)
                    step.startsWith("wait:") -> pass(step.substringAfter(':').toLong())
                    // The last match is taken, e.g. a dialog's button rather than the menu entry
                    // with the same text.
                    step.startsWith("tap:") -> onAllNodesWithText(step.substringAfter(':')).onLast().performClick()
                    step == "back" -> controller.get().onBackPressed()
                    step == "relaunch" -> controller = Robolectric.buildActivity(launched).setup()
                    // Values are in dp and doubled for density 2; "tapat:100,200" clicks at pixel
                    // (200, 400). Fewer than two values throws.
                    step.startsWith("tapat:") -> step.substringAfter(':').split(',').map { it.trim().toFloat() * 2 }.let { (x, y) ->
                        onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(x, y)) }
                    }
                    step == "allow" || step == "deny" -> Device.answerPermissionRequest(controller.get(), step == "allow")
                    step.startsWith("pick:") -> Device.pickFolder(controller.get(), when (val folder = step.substringAfter(':')) {
                        "qq" -> DocumentUris.qqTree
                        "tim" -> DocumentUris.timTree
                        "none" -> null
                        else -> DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:$folder")
                    })
                    step == "confirm" -> Device.confirmDeleteRequest(controller.get())
                    step.startsWith("file:") -> Device.placeImage(step.substringAfter(':'))
                    else -> error("Unknown step $step")
                }
                // Each step gets 300 ms so its effects settle before the report.
                pass(300)
                report(index, step, controller.get(), screens)
            }
        }
        backend.close()
    }

    @OptIn(ExperimentalTestApi::class)
    private fun SkikoComposeUiTest.report(index: Int, step: String, activity: Activity, screens: File) {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { collect(it) }
        }
        // A page without a Compose root, made of views only, must not fail the lookup.
        onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach { collect(it) }
        println("== $index $step${if (activity.isFinishing) " (the activity finished)" else ""}")
        // a page made of views: what its web views show
        fun views(view: View) {
            if (view is WebView) texts.add("web page " + shadowOf(view).lastLoadedUrl)
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        // Activities that show no Compose content are described by walking their view tree.
        if (activity !is ComponentActivity || activity.content == null) views(activity.window.decorView)
        println("   screen: " + texts.joinToString(" | "))
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            // A toast either has text or a custom view holding a TextView.
            println("   toast: " + (ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast().view as? TextView)?.text))
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the application's started intents, then the activity's, until both return null,
        // so each is printed once.
        generateSequence { app.nextStartedActivity ?: shadowOf(activity).nextStartedActivity }.forEach { println("   started: $it ${it.extras?.keySet()?.associateWith { k -> it.extras?.get(k) } ?: ""}") }
        // e.g. step 3 "tap:Gallery" gives "03-tap_Gallery.png".
        val name = "%02d-%s.png".format(index, step.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_'))
        val png = Image.makeFromBitmap(captureToImage().asSkiaBitmap()).encodeToData(EncodedImageFormat.PNG)!!.bytes
        File(screens, name).writeBytes(png)
    }
}
