package com.master.sj.util

import android.content.pm.PackageManager
import android.os.Build
import com.master.sj.app.App

/** What the device lets the app do: read and write images, and read the chat apps' folders. */
object DeviceInfo {
    /** The storage permission of this API level is granted. */
    @JvmStatic
    fun hasStoragePermission(): Boolean {
        // From API 33, image access needs READ_MEDIA_IMAGES; below that, WRITE_EXTERNAL_STORAGE is
        // checked.
        val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.WRITE_EXTERNAL_STORAGE"
        return App.Companion.appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Storage is granted and, from API 30, a chat app's folder too. */
    @JvmStatic
    fun isSupported() = hasStoragePermission() && (checkPrimaryAccess() || checkSecondaryAccess())

    /** QQ's folder is granted (always, below API 30, where paths are read). */
    @JvmStatic
    fun checkPrimaryAccess() = hasTreeGrant(DocumentUris.qqTree)

    /** TIM's folder is granted (always, below API 30). */
    @JvmStatic
    fun checkSecondaryAccess() = hasTreeGrant(DocumentUris.timTree)

    /**
     * A grant counts only when it is persisted for exactly this tree URI with both read and write,
     * so a read-only grant returns false.
     */
    private fun hasTreeGrant(tree: android.net.Uri) = Build.VERSION.SDK_INT < 30 ||
        App.Companion.appContext.contentResolver.persistedUriPermissions.any { it.uri == tree && it.isReadPermission && it.isWritePermission }
}
