/*
 * Saves bitmaps to app-private, cache or public storage and reports success with a Uri, makes
 * temporary files and FileProvider Uris for them, and reads a file's extension and size from a
 * Uri. saveBitmapToStorage takes its target from a StorageConfig: app-specific and pre-Q public
 * saves pick a directory path and write through a FileOutputStream, while Q and later public saves
 * go through MediaStore. All size helpers share one unit base, so getFileSizeInMbUnit and
 * getReadableSize agree on a given device.
 */
package com.bradenex.internal.gpersistence.gfile

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.bradenex.internal.gdatetime.convertToReadableDate

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

/**
 * Returns whether compression succeeded and the Uri written to, a MediaStore content Uri for Q+
 * public saves and a file Uri otherwise. Only one branch runs, either choosing fileDir or
 * inserting into MediaStore, so the file-writing block below runs only when a directory path was
 * chosen.
 */
fun Context.saveBitmapToStorage(
    bitmap: Bitmap,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    storageConfig: StorageConfig = StorageConfig()
): Pair<Boolean, Uri?> {
    val (name, extension, date, relativePath, folderName, useAppSpecificStorage, preferCacheDir, preferExternalStorage) = storageConfig
    var imageProcessSuccess = false
    var imageUri: Uri? = null
    var fileDir: String? = null
    if (useAppSpecificStorage) {
        // External app storage is used only while the shared volume is mounted writable; otherwise
        // preferCacheDir picks between the internal cache and files directories.
        if (preferExternalStorage && isExternalStorageWritable()) {
            fileDir = getExternalFilesDir(relativePath)?.path + File.separator + folderName
        } else {
            //file in internal directory
            fileDir =
                (if (preferCacheDir) cacheDir else filesDir).path + File.separator + folderName
        }
    } else {
        //Save to public folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/$extension")
                put(MediaStore.MediaColumns.DATE_MODIFIED, date)
                put(MediaStore.MediaColumns.DATE_ADDED, date)
                put(MediaStore.MediaColumns.SIZE, bitmap.byteCount)
                put(MediaStore.MediaColumns.WIDTH, bitmap.width)
                put(MediaStore.MediaColumns.HEIGHT, bitmap.height)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    relativePath + "/" + folderName
                )
                // IS_PENDING 1 hides the entry from other apps while bytes are written; it is
                // reset to 0 after compression below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val collection =
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // insert may return null, in which case no output stream is opened.
            imageUri = contentResolver.insert(collection, contentValues)
            imageUri?.let { contentResolver.openOutputStream(it) }.use { fos ->
                imageProcessSuccess = bitmap.compress(compressFormat, quality, fos!!)
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                if (imageUri != null) {
                    contentResolver.update(imageUri!!, contentValues, null, null)
                }
            }
        } else {
            // Before Q the public directory is written as a plain path, so it falls through to the
            // shared file-writing block.
            fileDir = Environment.getExternalStoragePublicDirectory(relativePath).path + File.separator + folderName
        }
    }

    fileDir?.let { dir ->
        File(dir).also {
            if (!it.exists()) {
                // mkdir creates only the last path segment, so the parent must already exist; with
                // an empty folderName the base directory itself is used.
                it.mkdir()
            }
        }.also { folder ->
            File(folder, "$name.$extension").also {
                // The Uri is set before writing, so it is returned even when compression reports
                // false.
                imageUri = Uri.fromFile(it)
                FileOutputStream(it).use { fos -> imageProcessSuccess = bitmap.compress(compressFormat, quality, fos) }
            }
        }
    }

    return Pair(imageProcessSuccess, imageUri)
}

fun Context.createTemporaryFile(
    name: String = "tempFile-${System.currentTimeMillis().convertToReadableDate()}",
    extension: String = ".jpg",
    dir: File = cacheDir
): File {
    // createTempFile puts a generated number between name and extension, so the final file name is
    // not exactly name plus extension.
    val file = File.createTempFile(name, extension, dir)
    file.createNewFile()
    file.deleteOnExit()
    return file
}

/**
 * The authority is the package name plus ".provider" and must match a manifest-declared
 * FileProvider whose paths cover the file, or getUriForFile throws IllegalArgumentException.
 */
fun Context.getTmpFileUri(file: File = createTemporaryFile()): Uri {
    return FileProvider.getUriForFile(
        applicationContext,
        "$packageName.provider",
        file
    )
}

/**
 * Returns an extension, not a MIME type: for content Uris the resolver's MIME type is mapped back
 * to an extension, for others it comes from the path, e.g. /sdcard/a.jpg gives jpg.
 */
fun Context.getMimeType(uri: Uri): String? {
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(contentResolver.getType(uri))
        else -> MimeTypeMap.getFileExtensionFromUrl(
            Uri.fromFile(
                uri.path?.let { File(it) }
            ).toString()
        )
    }
}

fun Context.getFileSize(uri: Uri): Long {
    // statSize is -1 when the descriptor is not a regular file, and a missing file also maps to
    // -1, so both lead to the provider fallback.
    val statSize = (try { contentResolver.openFileDescriptor(uri, "r") } catch (e: FileNotFoundException) { null })?.use {
        it.statSize
    } ?: -1L
    if (statSize != -1L) return statSize
    // Fall back to the size column of the content provider
    var result = -1L
    if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.SIZE)
            if (index != -1) {
                it.moveToFirst()
                // If the row cannot be read, runCatching turns the failure into -1, so -1 always
                // means unknown size.
                result = runCatching { it.getLong(index) }.getOrElse { -1L }
            }
        }
    }
    return result
}

/**
 * Divides by the base squared: 2,000,000 bytes gives 2.0 on O and later and about 1.91 before.
 */
fun getFileSizeInMbUnit(size: Long) = size.div(getByteLengthInDouble().pow(2))

/**
 * Unit base for every conversion here: 1000 on O and later, 1024 before.
 */
private fun getByteLengthInDouble() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 1000.0 else 1024.0

fun getReadableSize(size: Long): String {
    // Zero and negative sizes, including getFileSize's -1, print as "0".
    if (size <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // digitGroups is the largest power of the base not above size: 1,500,000 on O+ gives 6.18 / 3
    // = 2, printed as 1.5MB.
    val digitGroups = (log10(size.toDouble()) / log10(getByteLengthInDouble())).toInt()
    return DecimalFormat("#,##0.#").format(size / getByteLengthInDouble().pow(digitGroups.toDouble())) + units[digitGroups]
}

// Checks if a volume containing external storage is available
// for read and write.
fun isExternalStorageWritable(): Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

// Checks if a volume containing external storage is available to at least read.
fun isExternalStorageReadable(): Boolean {
    return setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY).contains(Environment.getExternalStorageState())
}

fun Context.deleteCacheDir(): Boolean {
    return try {
        // deleteRecursively keeps going past failures and returns false if anything remained, so
        // the cache may end up partly emptied.
        cacheDir.deleteRecursively()
    } catch (e: Exception) {
        e.localizedMessage?.let { Log.d("Delete", it) }
        false
    }
}

fun Context.getAppSpecificStorageDir(type: String = Environment.DIRECTORY_PICTURES, albumName: String): File {
    // Get the album directory inside the app's external files directory of the given type.
    val file = File(getExternalFilesDir(type), albumName)

    // mkdirs returns false both on failure and when the directory already exists; the File is
    // returned either way.
    file.mkdirs().let {
        if (!it) {
            Log.e("FileUtil", "Directory not created")
        }
    }

    return file
}
