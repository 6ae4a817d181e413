/*
 * Writes a bitmap into the app cache directory under the given name, returning the file or null on
 * IOException.
 */
package com.example.gchat.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.saveToCacheFile(context: Context, name: String): File? {
    val dest = File(context.cacheDir, name)
    return try {
        FileOutputStream(dest).use { out ->
            compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        // Recycled only after a successful write; on failure the bitmap can still be used.
        recycle()
        dest
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
