// Stand-in for androidx.core's FileProvider (not served here), which the ad SDKs' file-provider
// entries in the manifest name: a plain stand-in that shares no files.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri

/**
 * No exported or grantUriPermissions check, unlike androidx.
 */
open class FileProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
