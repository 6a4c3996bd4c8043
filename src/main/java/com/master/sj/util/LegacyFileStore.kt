package com.master.sj.util

import android.net.Uri
import android.os.Environment
import java.io.File

/** The chat apps' image folders as paths (below API 30), and the folder the app saves images in. */
object LegacyFileStore {
    /**
     * Each path begins with the app's Android/data folder, so DocumentUris reuses these constants
     * as document ids.
     */
    const val QQ_THUMB = "${DocumentUris.QQ_DIR}/Tencent/MobileQQ/chatpic/chatthumb"
    const val QQ_IMG = "${DocumentUris.QQ_DIR}/Tencent/MobileQQ/chatpic/chatimg"
    const val TIM_IMG = "${DocumentUris.TIM_DIR}/Tencent/Tim/chatpic/chatimg"

    /**
     * Paths are resolved against the external storage root on every call.
     */
    private fun path(relative: String) = File(Environment.getExternalStorageDirectory(), relative).path

    @JvmField
    val qqThumbPath = lazy { path(QQ_THUMB) }

    @JvmField
    val qqImgPath = lazy { path(QQ_IMG) }

    @JvmField
    val timImgPath = lazy { path(TIM_IMG) }

    /** Where saved images go, and what the gallery lists. */
    val imageDir: String
        get() = path(Environment.DIRECTORY_PICTURES + "/SJ") + "/"

    /** Deletes the folder with what it holds. */
    fun delete(path: String) {
        // deleteRecursively keeps going past failures and returns false if anything remains; that
        // result is ignored here.
        File(path).deleteRecursively()
    }

    /** The files in the folder and in its folders, one level down. */
    @JvmStatic
    fun listUris(path: String): List<Uri> =
        File(path).walk().maxDepth(2).filter { it.isFile }.map { Uri.fromFile(it) }.toList()
}
