/*
 * Reads images given as content URIs or file paths, undoes their EXIF rotation, and reports their
 * pixel size. rotationImageCopyToCacheFile gets a degree value from getOrientation, decodes the
 * whole bitmap, rotates it with a Matrix and writes it to the cache through saveToCacheFile. When
 * there is no rotation, or decoding or rotating fails, it falls back to FileUtils.copyToCacheFile.
 * getInfoMedia reads only the image bounds: from a file descriptor on Android Q and later, or from
 * a path looked up through the media store on older versions.
 */
package com.example.gchat.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import gchat.ghtk.gservice.service.v2.FileUtils
import java.io.File
import java.io.FileDescriptor
import java.io.IOException

object BitmapUtil {

    fun rotationImageCopyToCacheFile(context: Context, path: String): File? {
        val orientation = getOrientation(context, path)
        // Only 90, 180 or 270 from getOrientation get past this check; 0 skips decoding entirely
        // and the file is copied as it is.
        if (orientation % 360 != 0) {
            try {
                val matrix = Matrix().apply {
                    postRotate(orientation.toFloat())
                }
                var bitmap: Bitmap? = null
                // Content URIs are read through the resolver. Otherwise the string is
                // decoded as a file path.
                if (path.startsWith("content://")) {
                    try {
                        context.contentResolver.openFileDescriptor(Uri.parse(path), "r")?.use {
                            bitmap = decodeSampledBitmap(it.fileDescriptor)
                            it.close()
                        }
                    } catch (e: IOException) {
                        // No bitmap; falls back to a plain copy below
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(path)
                }
                bitmap?.let {
                    val bitmapRotated =
                        Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)

                    // Returns straight away with the rotated copy; a null from saveToCacheFile is
                    // passed back as is and does not trigger the plain-copy fallback.
                    return bitmapRotated.saveToCacheFile(context, "${System.currentTimeMillis()}.png")
                }
            } catch (e: Exception) {
                // Rotation failed; falls back to a plain copy below
            }
        }
        // Reached when there is no rotation, no bitmap could be decoded, or any exception was
        // thrown above.
        return FileUtils.copyToCacheFile(context, path)
    }

    /**
     * Returns (width, height) read from the image header without decoding pixels; on Q and later a
     * descriptor that fails to open or comes back null gives (1, 1).
     */
    fun getInfoMedia(context: Context, uri: Uri): Pair<Int, Int> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val fd =
                try {
                    context.contentResolver.openFileDescriptor(uri, "r")
                } catch (e: IOException) {
                    null
                }
            return try {
                fd?.use {
                    val size = decodeSampledBitmapFromResource(it.fileDescriptor)
                    it.close()
                    size
                } ?: Pair(1,1)
            } catch (e: IOException) {
                Pair(1,1)
            }
        } else {
            // Before Q the URI is first turned into a file path by getRealPathFromURI.
            val contentPath = getRealPathFromURI(context, uri)
            return decodeSampledBitmapFromResource(contentPath ?: "")
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees; mirrored values, a missing tag (read as -1) and
     * IOException all give 0.
     */
    private fun getOrientation(context: Context, path: String) : Int {
        try {
            val ei = if (path.startsWith("content://")) {
                val pfd = context.contentResolver.openFileDescriptor(Uri.parse(path), "r", null)
                val fd = pfd?.fileDescriptor
                if (fd == null) return 0
                pfd.use {
                // ExifInterface(FileDescriptor) needs API N, so older versions resolve a real file
                // path and read that instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ExifInterface(fd)
                else {
                    val contentDescription = Uri.parse(path)
                    val realPath = getRealPathFromURI(context, contentDescription) ?: return 0
                    ExifInterface(realPath)
                }
                }
            } else ExifInterface(path)

            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                -1
            )
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

        } catch (e: IOException) {
            return 0
        }

    }

    /**
     * Setting inJustDecodeBounds fills only outWidth and outHeight and allocates no pixel memory;
     * the descriptor overload below works the same way.
     */
    private fun decodeSampledBitmapFromResource(pathName: String): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pathName, options)
        return Pair(options.outWidth, options.outHeight)
    }

    private fun decodeSampledBitmapFromResource(fd: FileDescriptor): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFileDescriptor(fd, null, options)
        return Pair(options.outWidth, options.outHeight)
    }

    private fun getRealPathFromURI(context: Context, contentURI: Uri): String? {
        val cursor = context.contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            // With no cursor, the URI's own path is used as the file path.
            contentURI.path
        } else {
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            // Gives null when the query returns no rows or the provider has no DATA column.
            val path = if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else null
            cursor.close()
            return path
        }
    }

    private fun decodeSampledBitmap(fd: FileDescriptor): Bitmap {
        val options = BitmapFactory.Options().apply {
            // A sample size of 1 decodes at full resolution, so a large image uses its full memory
            // size.
            inSampleSize = 1
            inJustDecodeBounds = false
        }
        // Never null: a failed decode throws, so the caller falls back to a plain
        // copy.
        return BitmapFactory.decodeFileDescriptor(fd, null, options)
            ?: throw IOException("Bitmap decode failed")
    }
}
