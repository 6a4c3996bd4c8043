package com.master.sj.util

import android.net.Uri
import android.provider.DocumentsContract
import com.master.sj.app.App

/** A document of a granted folder tree: its uri, name and MIME type. */
class DocumentNode(@JvmField val uri: Uri, @JvmField val name: String, @JvmField val mimeType: String) {
    val isDirectory get() = mimeType == DocumentsContract.Document.MIME_TYPE_DIR

    /** The documents in this folder. */
    fun listFiles(): ArrayList<DocumentNode> {
        // The children URI is built from this node's own document id, so the uri must be a
        // document URI inside a granted tree.
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri))
        val columns = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
        )
        val result = ArrayList<DocumentNode>()
        // A null cursor yields an empty list. Columns are read by position, in the order of
        // columns.
        App.Companion.appContext.contentResolver.query(children, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(DocumentNode(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)), cursor.getString(1), cursor.getString(2)))
            }
        }
        return result
    }
}
