// Stand-in for the Android-only painterResource of Compose UI (the desktop artifacts lack it): the
// drawable's file, read from the context's resources and decoded through Skia.
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

@Composable
fun painterResource(@DrawableRes id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(id) {
        val bytes = resources.openRawResource(id).use { it.readBytes() }
        // Bitmaps only; androidx's painterResource also loads vector drawables.
        BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
    }
}
