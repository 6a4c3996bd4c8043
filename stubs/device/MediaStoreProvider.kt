// Stand-in for the device's media store (Robolectric has none): the images table over files of
// external storage. Insert makes the file (from RELATIVE_PATH and DISPLAY_NAME, or DATA), queries
// take a selection and an order, a row's uri opens its file, delete removes rows and files, and a
// delete request (MediaStore.createDeleteRequest) answers with a PendingIntent that the device
// confirms by deleting the rows it names.
package device

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _data TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER, relative_path TEXT)")
        return true
    }

    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> =
        if (uri.lastPathSegment?.toLongOrNull() != null) "_id = ?" to arrayOf(uri.lastPathSegment!!) else selection to args

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        val data = row.getAsString(MediaStore.MediaColumns.DATA)
            ?: File(File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES), name).path
        File(data).apply { parentFile?.mkdirs(); createNewFile() }
        row.put(MediaStore.MediaColumns.DATA, data)
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name ?: File(data).name)
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        // sizes follow the files, which are written after insert
        db.query("images", arrayOf("_id", "_data"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) db.execSQL("UPDATE images SET _size = ? WHERE _id = ?", arrayOf(File(c.getString(1)).length(), c.getLong(0)))
        }
        val (where, args) = where(uri, selection, selectionArgs)
        return db.query("images", projection, where, args, null, null, sortOrder)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf("_data"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
            ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        db.query("images", arrayOf("_data"), where, args, null, null, null).use { while (it.moveToNext()) File(it.getString(0)).delete() }
        return db.delete("images", where, args)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri) = "image/*"

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        @Suppress("DEPRECATION")
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        val intent = Intent(DELETE_REQUEST).putParcelableArrayListExtra("uris", ArrayList((0 until clip.itemCount).map { clip.getItemAt(it).uri }))
        return Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)) }
    }

    companion object {
        /** The action of the device's confirmation screen for a delete request. */
        const val DELETE_REQUEST = "device.action.MEDIA_DELETE_REQUEST"
    }
}
