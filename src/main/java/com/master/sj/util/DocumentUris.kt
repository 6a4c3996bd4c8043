package com.master.sj.util

import android.net.Uri
import android.provider.DocumentsContract
import com.master.sj.app.App

/**
 * The chat apps' image folders as document URIs (API 30 and up, where Android/data is reached
 * through the folder grants of the external-storage documents provider).
 */
object DocumentUris {
    private const val AUTHORITY = "com.android.externalstorage.documents"
    const val QQ_DIR = "Android/data/com.tencent.mobileqq"
    const val TIM_DIR = "Android/data/com.tencent.tim"

    /** The folders the user grants, one per app. */
    val qqTree: Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:$QQ_DIR")
    /**
     * Both trees use ids on the primary volume, so folders on other volumes are not covered.
     */
    val timTree: Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:$TIM_DIR")

    /**
     * The path starts with QQ_DIR, so the document lies inside qqTree's grant. The same holds for
     * timImgUri and timTree.
     */
    @JvmField
    val qqThumbUri = lazy { document(qqTree, LegacyFileStore.QQ_THUMB) }

    @JvmField
    val qqImgUri = lazy { document(qqTree, LegacyFileStore.QQ_IMG) }

    @JvmField
    val timImgUri = lazy { document(timTree, LegacyFileStore.TIM_IMG) }

    private fun document(tree: Uri, path: String) = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:$path")

    /** Deletes the folder with what it holds; a missing folder is left as it is. */
    fun delete(uri: Uri) {
        // Any failure is swallowed, including a missing folder or a missing grant.
        runCatching { DocumentsContract.deleteDocument(App.Companion.appContext.contentResolver, uri) }
    }

    /** The files in the folder and in its folders, one level down. */
    @JvmStatic
    fun listUris(uri: Uri): List<Uri> = runCatching {
        // Only one level of subfolders is read, so files nested deeper are left out. Any query
        // failure yields an empty list. The root's name and type are never read here.
        DocumentNode(uri, "", "").listFiles().flatMap { if (it.isDirectory) it.listFiles().filter { f -> !f.isDirectory } else listOf(it) }.map { it.uri }
    }.getOrDefault(emptyList())
}
