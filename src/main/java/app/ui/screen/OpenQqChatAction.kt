/*
 * Tries to open a chat through a custom URI scheme, and when starting it fails, shows an
 * error-styled toast instead of offering a web fallback.
 */
package app.ui.screen

import android.content.Intent
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.master.sj.util.ToastUtil
import com.master.sj.R
import com.master.sj.app.App

val OpenQqChatAction: () -> Unit = {
    val mqChatIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=10000001"))

    runCatching {
        // startActivity throws when no installed app handles this scheme, which is what sends
        // control into onFailure.
        App.Companion.appContext.startActivity(mqChatIntent)
    }.onFailure {
        App.Companion.run {
            // The toast gets the no_qq text, the ic_warning icon and the colorOnError and
            // colorError pair, and run lets appContext be used unqualified.
            ToastUtil.create(
                appContext,
                appContext.getString(R.string.no_qq),
                AppCompatResources.getDrawable(appContext, R.drawable.ic_warning),
                ContextCompat.getColor(appContext, R.color.colorOnError),
                ContextCompat.getColor(appContext, R.color.colorError)
            ).show()
        }
    }
    Unit
}
