// Stand-in for coil's AsyncImage (coil 2 is not served here): it reads the image from a file
// path, a File or a content/file uri (directly or in an ImageRequest) off the main thread, decodes
// it through Skia and draws it; nothing is drawn while it loads or when it cannot be read.
package coil.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.skia.Image as SkiaImage
import java.io.File

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    val data = if (model is ImageRequest) model.data else model
    val bitmap by produceState<ImageBitmap?>(null, data) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                val bytes = when (data) {
                    is File -> data.readBytes()
                    is String -> File(data).readBytes()
                    is Uri -> context.contentResolver.openInputStream(data)!!.use { it.readBytes() }
                    else -> null
                }
                bytes?.let { SkiaImage.makeFromEncoded(it).toComposeImageBitmap() }
            }.getOrNull()
        }
    }
    bitmap?.let { Image(it, contentDescription, modifier, contentScale = contentScale) }
}
