/*
 * Decodes the picture and writes it back as a JPEG at quality 75 into the cache. The copy is named
 * compressed_ plus the source's name, so compressing a file with the same name again overwrites
 * the earlier copy.
 */
package com.ralmevo.smarthome.utils.imagepickerutil.imagecompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Makes a smaller JPEG copy of a captured picture in the cache.
 */
class FileCompressor(private val context: Context) {

    /** The compressed copy; null when there is no file, the file itself when it is no picture. */
    fun compressToFile(imageFile: File?): File? {
        if (imageFile == null) return null
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath) ?: return imageFile
        val file = File(context.cacheDir, "compressed_" + imageFile.name)
        // use closes the stream even when compress throws. A failure to open the output propagates
        // to the caller.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it) }
        return file
    }
}
