package com.example.gchat.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/** A file path for a content or file Uri that the pickers hand back. */
object PathFileUtil {

    /**
     * A file Uri gives its path; a content Uri is copied into the app's cache (under its display
     * name) and that copy's path is given. Null when the Uri cannot be read.
     */
    @JvmStatic
    fun getPathFromUri(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            val name = displayName(context.contentResolver, uri)?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file_${System.currentTimeMillis()}"
            val target = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /** The DATA column of a media Uri, or null where there is no Uri or the provider has none. */
    @JvmStatic
    fun getImageRealPath(contentResolver: ContentResolver, uri: Uri?, whereClause: String?): String? {
        if (uri == null) return null
        return try {
            contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), whereClause, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(contentResolver: ContentResolver, uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
