/*
 * Opens a fixed profile through the app's own URI scheme, and if starting that activity throws,
 * opens the matching https page instead.
 */
package app.ui.screen

import android.content.Intent
import android.net.Uri
import com.master.sj.app.App

// Falls back to the web profile when the app cannot be opened
val OpenBilibiliAction: () -> Unit = {
    runCatching {
        App.Companion.appContext.startActivity(
            Intent()
                .setAction(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("bilibili://space/10000003"))
        )
    }.onFailure {
        // This fallback is not wrapped, so a failure here propagates out of the lambda.
        App.Companion.appContext.startActivity(
            Intent()
                .setAction(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("https://space.bilibili.com/10000003"))
        )
    }
}
