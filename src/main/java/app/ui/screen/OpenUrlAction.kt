/*
 * Opens the link returned by config().e() in whichever app handles ACTION_VIEW, and runCatching
 * silently drops any failure, including no handler.
 */
package app.ui.screen

import android.content.Intent
import android.net.Uri
import app.config.ConfigHolder
import com.master.sj.app.App

val OpenUrlAction: () -> Unit = {
    (ConfigHolder.config().e()).let {
        runCatching {
            App.Companion.appContext.startActivity(
                Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse(it))
            )
        }
    }
}
