package com.master.sj.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/** A short toast with an icon before its text, in the given text and background colours. */
object ToastUtil {
    @JvmStatic
    fun create(context: Context, text: String, icon: Drawable?, textColor: Int, backgroundColor: Int): Toast =
        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            // Custom toast views are deprecated. From API 30, they are not shown while the app is
            // in the background.
            @Suppress("DEPRECATION")
            view = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER_VERTICAL
                // These paddings are raw pixels, not dp, so they look smaller on denser screens.
                compoundDrawablePadding = 16
                setPadding(32, 24, 32, 24)
                setTextColor(textColor)
                setBackgroundColor(backgroundColor)
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
        }
}
