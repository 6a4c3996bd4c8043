package com.master.sj

import android.app.Activity
import android.content.ContentProvider
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SkikoComposeUiTest
import androidx.compose.ui.test.runSkikoComposeUiTest
import com.master.sj.ui.screen.MainActivity
import org.robolectric.android.controller.ActivityController
import app.config.ConfigHolder
import backend.BackendServer
import com.master.sj.util.DocumentUris
import org.junit.After
import org.junit.Before
import device.ExternalStorageProvider
import device.MediaStoreProvider
import org.jetbrains.skia.Color
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Paint
import org.jetbrains.skia.Rect
import org.jetbrains.skia.Surface
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** The host's part of the phone: its providers, installed apps, files, permissions and folder grants. */
object Device {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * The phone as the app finds it: the manifest's providers, created as at process start, the
     * device's own providers, and its system apps: a browser, the share sheet, the permission
     * dialog, the folder picker and the media store's delete confirmation.
     * Starting an intent that nothing handles fails, as on the phone.
     */
    fun boot() {
        // startActivity now throws when no activity resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // CATEGORY_DEFAULT is added because an implicit startActivity only matches filters that
        // carry it.
        fun system(component: ComponentName, filter: IntentFilter) = shadowOf(context.packageManager).run {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        system(ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("http")
            addDataScheme("https")
        })
        system(ComponentName("android", "com.android.internal.app.ChooserActivity"), IntentFilter(Intent.ACTION_SEND).apply { addDataType("*/*") })
        // Falls back to the usual permission controller package when the package manager names
        // none.
        system(ComponentName(context.packageManager.permissionControllerPackageName ?: "com.android.permissioncontroller", "GrantPermissionsActivity"), IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"))
        system(ComponentName("com.android.documentsui", "PickActivity"), IntentFilter(Intent.ACTION_OPEN_DOCUMENT_TREE))
        // The delete confirmation is resolved through the action that MediaStoreProvider declares.
        system(ComponentName("com.android.providers.media", "PermissionActivity"), IntentFilter(MediaStoreProvider.DELETE_REQUEST))
        @Suppress("DEPRECATION")
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(info.name) as Class<ContentProvider>, info.authority)
        }
        // Registered under the authority DocumentUris uses, so the tree and document URIs resolve
        // in tests.
        Robolectric.setupContentProvider(ExternalStorageProvider::class.java, "com.android.externalstorage.documents")
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Only the name and version are set, which is what getPackageInfo version checks read.
     */
    fun install(packageName: String, versionName: String) {
        shadowOf(context.packageManager).installPackage(PackageInfo().also {
            it.packageName = packageName
            it.versionName = versionName
        })
    }

    /** A small image at that path of external storage. */
    fun placeImage(relativePath: String, color: Int = Color.makeRGB(200, 80, 40)): File {
        // A 64 by 64 solid square, encoded as PNG, so it decodes as a real image.
        val surface = Surface.makeRasterN32Premul(64, 64)
        surface.canvas.drawRect(Rect.makeWH(64f, 64f), Paint().apply { this.color = color })
        val bytes = surface.makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes
        // Parent folders are created first, and an existing file is overwritten.
        return File(Environment.getExternalStorageDirectory(), relativePath).apply { parentFile.mkdirs(); writeBytes(bytes) }
    }

    fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** The folder grant that the system's folder picker gives. */
    fun grantFolder(tree: Uri) =
        context.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    /** Applies the options: sj.apps=pkg:version,…  sj.files=path,…  sj.permissions=name,…  sj.grants=qq,tim */
    fun applyOptions() {
        // Entries are not trimmed here, unlike the other options. An entry without ':' is used
        // whole as both package and version.
        System.getProperty("sj.apps")?.split(',')?.filter { it.isNotBlank() }?.forEach { install(it.substringBefore(':'), it.substringAfter(':')) }
        System.getProperty("sj.files")?.split(',')?.filter { it.isNotBlank() }?.forEach { placeImage(it.trim()) }
        System.getProperty("sj.permissions")?.split(',')?.filter { it.isNotBlank() }?.forEach { grant(it.trim()) }
        // Unknown names and blanks match no branch and are ignored.
        System.getProperty("sj.grants")?.split(',')?.forEach {
            when (it.trim()) {
                "qq" -> grantFolder(DocumentUris.qqTree)
                "tim" -> grantFolder(DocumentUris.timTree)
            }
        }
    }

    /**
     * The device's confirmation of the activity's pending media delete request: the media store
     * deletes what it names, and the activity gets RESULT_OK.
     */
    fun confirmDeleteRequest(activity: Activity) {
        // The activity must have issued its delete request before this call, since only the last
        // request is read.
        val request = shadowOf(activity).lastIntentSenderRequest
        @Suppress("DEPRECATION")
        val uris = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent.getParcelableArrayListExtra<Uri>("uris").orEmpty()
        // Files are deleted before the result is sent, so the activity sees them gone when it
        // handles RESULT_OK.
        uris.forEach { context.contentResolver.delete(it, null, null) }
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
    }

    /** The device's permission dialog answers the activity's last request. */
    fun answerPermissionRequest(activity: Activity, allow: Boolean) {
        // Every requested permission gets the same answer, so a mix of granted and denied cannot
        // be produced here.
        val request = shadowOf(activity).lastRequestedPermission
        // The grant is applied before the result is dispatched, so a check inside the callback
        // sees it.
        if (allow) grant(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // Called by reflection because this method is not public.
        ReflectionHelpers.callInstanceMethod<Unit>(
            activity, "dispatchRequestPermissionsResult",
            ReflectionHelpers.ClassParameter.from(Int::class.java, request.requestCode),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, answer),
        )
    }

    /** The system's folder picker, opened by the activity, returns this folder (null: the user backs out). */
    fun pickFolder(activity: Activity, tree: Uri?) {
        val request = shadowOf(activity).nextStartedActivityForResult
        // A null tree returns RESULT_CANCELED with no data; any other tree returns RESULT_OK with
        // the tree as its data.
        shadowOf(activity).receiveResult(request.intent, if (tree == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, tree?.let { Intent().setData(it) })
    }

    /** Runs what is posted to the main thread, its clock moved on by that long. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** A test on the phone: the backend stand-in, the app pointed at it, and the booted device. */
abstract class OnDevice(private val privacyAccepted: Boolean = true, val backendDir: File = File("stubs/backend")) {
    private lateinit var backend: BackendServer

    @Before
    fun bootDevice() {
        // The backend starts before boot, so its URL is already in sj.backend when the providers
        // are created.
        backend = BackendServer(backendDir)
        System.setProperty("sj.backend", backend.url)
        Device.boot()
        // Consent is stored after the providers have started, so only later readers, such as the
        // main activity, see it.
        if (privacyAccepted) ConfigHolder.kv().encode("privacyAccepted", true)
    }

    @After
    fun stopBackend() = backend.close()
}

/** Runs the app's launcher activity on a screen, as Launch does. */
@OptIn(ExperimentalTestApi::class)
fun showApp(test: SkikoComposeUiTest.(relaunch: () -> ComponentActivity) -> Unit) {
    // The controller is held in Compose state, so replacing it recomposes the screen.
    var controller by mutableStateOf<ActivityController<MainActivity>>(Robolectric.buildActivity(MainActivity::class.java).setup())
    runSkikoComposeUiTest {
        // The screen clock moves only when the test advances it, as pass does.
        mainClock.autoAdvance = false
        // key(controller) drops the old activity's composition when a relaunch swaps the
        // controller.
        setContent { key(controller) { controller.get().content?.invoke() } }
        test {
            // A relaunch builds a new activity and shows its content in place of the old one.
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.get()
        }
    }
}

/** Lets the screen's clock, the main thread and the IO threads run for that long. */
@OptIn(ExperimentalTestApi::class)
fun SkikoComposeUiTest.pass(millis: Long) {
    // Works in 50 ms steps; a remainder below 50 ms is dropped, so pass(120) runs 100 ms.
    repeat((millis / 50).toInt()) {
        mainClock.advanceTimeBy(50)
        Device.idle(50)
        // A real sleep lets work on real IO threads progress alongside the simulated clocks.
        Thread.sleep(50)
    }
    waitForIdle()
}
