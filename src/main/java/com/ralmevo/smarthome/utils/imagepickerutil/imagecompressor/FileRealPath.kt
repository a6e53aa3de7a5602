/*
 * Turns a picked picture's uri into a filesystem path. A file uri gives its path directly; any
 * other uri is looked up with a MediaStore query.
 */
package com.ralmevo.smarthome.utils.imagepickerutil.imagecompressor

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a picked picture's uri.
 */
object FileRealPath {

    /** A file uri's path, or a content uri's DATA column; null when neither gives one. */
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        // query can answer null, which skips the block. use closes the cursor on every path,
        // including the early return.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // A missing DATA column gives index -1, and an empty cursor fails moveToFirst. Both
            // cases end in null.
            if (index >= 0 && cursor.moveToFirst()) return cursor.getString(index)
        }
        return null
    }
}
