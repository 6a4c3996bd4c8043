package app.ui.screen

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import app.navigation.AppNavigator
import app.ui.component.SecScaffold
import com.master.sj.R
import com.master.sj.util.LegacyFileStore

/** A found image, with a button that keeps a copy of it in the app's picture folder. */
@Composable
fun SaveContent(
    navigator: AppNavigator,
    uri: Uri,
    platform: String,
    context: Context = LocalContext.current,
) = SecScaffold(
    navigator = navigator,
    title = R.string.save,
    topBarActions = {
        IconButton(onClick = {
            saveImage(context, uri, platform)
            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show()
        }) { SaveScreenComposables.iconLambda.invoke(currentComposer, 0) }
    },
) {
    AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxSize())
}

/** Copies the image into the media store, in the folder the gallery lists. */
fun saveImage(context: Context, uri: Uri, platform: String): Uri {
    val resolver = context.contentResolver
    // The name is the platform prefix plus the time in milliseconds. For example, platform "demo"
    // at 1700000000000 gives demo_1700000000000.jpg.
    val name = "${platform}_${System.currentTimeMillis()}.jpg"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // API 29 and later place the file by RELATIVE_PATH under Pictures/SJ. Older versions take
        // an absolute file path in DATA instead.
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SJ")
        } else {
            @Suppress("DEPRECATION")
            put(MediaStore.Images.Media.DATA, LegacyFileStore.imageDir + name)
        }
    }
    // insert returns null if the media store refuses the row, and the !! then throws before
    // anything is copied.
    val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    // Both streams are closed after the copy, even if it throws.
    resolver.openInputStream(uri)!!.use { input -> resolver.openOutputStream(target)!!.use { input.copyTo(it) } }
    return target
}
