package com.bradenex.ktxlibrary.file

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * This function takes a Uri and returns its corresponding Bitmap.
 * If the Android version is P (API level 28) or higher,
 * it uses ImageDecoder to decode the Bitmap.
 * Otherwise, it uses the MediaStore API to get the Bitmap.
 *
 * @param uri The Uri of the image to retrieve.
 * @return The Bitmap of the image.
 */
fun Context.getBitmapFromUri(uri: Uri): Bitmap {
    // ImageDecoder exists only from API 28, so older devices go through MediaStore.getBitmap
    // instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Create a source from the Uri
        val source = ImageDecoder.createSource(contentResolver, uri)

        // Decode the Bitmap from the source
        ImageDecoder.decodeBitmap(source)
    } else {
        // Get the Bitmap using the MediaStore API
        MediaStore.Images.Media.getBitmap(contentResolver, uri)
    }
}

/**
 * Loads the bitmap from the provided URI using the file descriptor.
 *
 * @param uri The URI of the bitmap file.
 * @return The loaded bitmap.
 */
private fun Context.getBitmapFromUriUseFileDescriptor(uri: Uri): Bitmap {
    // Open a file descriptor to the file using the provided URI
    val inputStream = contentResolver.openFileDescriptor(uri, "r")

    // Decode the file descriptor to a bitmap
    val image = BitmapFactory.decodeFileDescriptor(inputStream?.fileDescriptor)

    // Close the file descriptor to release system resources
    inputStream?.close()

    // Return the decoded bitmap
    return image
}

/**
 * Saves a Bitmap to the device's storage and returns a pair containing a boolean indicating success or failure,
 * and the URI of the saved file.
 *
 * @param bitmap The Bitmap to be saved.
 * @param compressFormat The compression format of the Bitmap (PNG, JPEG, or WebP).
 * @param quality The quality of the compressed image (0-100).
 * @param storageConfig The configuration for the storage folder and image details.
 * @return A pair containing a boolean indicating success or failure, and the URI of the saved file.
 */
fun Context.saveBitmapToStorage(
    bitmap: Bitmap,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    storageConfig: StorageConfig = StorageConfig()
): Pair<Boolean, Uri?> {
    // Check if the app is using an app-specific folder
    var useAppSpecificFolder = storageConfig.useAppSpecificStorage
    var prefExternalStorage = storageConfig.preferExternalStorage
    var preferCacheDir = storageConfig.preferCacheDir
    var folderName = storageConfig.folderName
    var relativePath = storageConfig.relativePath

    // Initialize variables for saving the file
    var savedUri: Uri? = null
    // Stays false unless a compress call below reports success.
    var isSaved = false
    // Non-null only for the file-path branches; the MediaStore branch on Q+ leaves it null, so the
    // File write below is skipped there.
    var folderPathToSave: String? = null

    if (useAppSpecificFolder) {
        // Determine the chosen folder to save the file based on the configuration
        val chosenFolder: File? = if (prefExternalStorage && isExternalStorageWritable()) {
            getExternalFilesDir(relativePath)
        } else if (preferCacheDir) {
            cacheDir
        } else {
            filesDir
        }
        // For example, a chosen folder /a/files and folderName Pics give /a/files/Pics.
        folderPathToSave = "${chosenFolder?.path}${File.separator}$folderName"
    } else {
        // For Android Q+ and above, save the file using MediaStore API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Prepare values for saving the file using MediaStore API
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, storageConfig.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/${storageConfig.extension}")
                put(MediaStore.Images.Media.DATE_MODIFIED, storageConfig.date)
                put(MediaStore.Images.Media.DATE_ADDED, storageConfig.date)
                put(MediaStore.Images.Media.SIZE, bitmap.byteCount)
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${storageConfig.relativePath}/${storageConfig.folderName}"
                )
                // IS_PENDING 1 hides the new entry from other apps until it is reset to 0 after
                // the bytes are written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // Save the content to the resolver
            val collection =
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // The row exists from here on, and its Uri is returned even if compress later reports
            // failure.
            savedUri = contentResolver.insert(collection, values)

            // Use the resolver's output stream to write the bitmap to the file
            savedUri?.let { contentResolver.openOutputStream(it) }.use {
                // use closes the output stream once compress returns, before the pending flag is
                // cleared.
                isSaved = bitmap.compress(compressFormat, quality, it!!)
                values.apply {
                    // Cleared so the update writes only IS_PENDING; this runs whether or not
                    // compress succeeded.
                    values.clear()
                    put(MediaStore.Images.Media.IS_PENDING, 0)
                    savedUri?.let { uri -> contentResolver.update(uri, this, null, null) }
                }
            }
        } else {
            // Determine the folder path to save the file for older devices
            folderPathToSave =
                Environment.getExternalStoragePublicDirectory(storageConfig.relativePath).path + File.separator + folderName
        }

    }

    // Save the Bitmap to the specified folder
    if (folderPathToSave != null) {
        val folderToStoreImage = File(folderPathToSave)
        savedUri = Uri.fromFile(File("$folderPathToSave/${storageConfig.name}.${storageConfig.extension}"))
        if (!folderToStoreImage.exists()) {
            // mkdir creates only the last folder level, so the parent path must already exist.
            folderToStoreImage.mkdir()
        }

        // Write the Bitmap to a new file and save it to the specified folder
        FileOutputStream(
            File(
                folderPathToSave,
                "${storageConfig.name}.${storageConfig.extension}"
            )
        ).use { fos ->
            isSaved = bitmap.compress(compressFormat, quality, fos)
        }
    }

    // Return the result with a boolean indicating success/failure and the saved URI
    return Pair(isSaved, savedUri)
}

/**
 * Creates a temporary file, by default in the app's cache directory.
 * @param name The prefix to be used in the name of the temporary file.
 * @param extension The file extension of the temporary file.
 * @param dir The directory in which the temporary file is created.
 * @return The temporary file.
 */
fun Context.createTempFile(
    name: String = "tempFile", extension: String = ".jpg", dir: File = cacheDir
): File {
    // The file name gets a generated part between prefix and suffix; the prefix must be at least
    // three characters or File.createTempFile throws, and the extension needs its own dot.
    val tempFile = File.createTempFile(name, extension, dir).apply {
        createNewFile()
        deleteOnExit()
    }
    return tempFile
}

/**
 * Returns a content URI for a temporary file created with the specified prefix and extension.
 * @param name the prefix for the temporary file name.
 * @param extension the extension for the temporary file name.
 * @param dir the directory in which the temporary file is created.
 * @return the content URI for the temporary file.
 */
fun Context.getTmpFileUri(name: String, extension: String, dir: File = cacheDir): Uri {
    // Create a temporary file using the given prefix and extension
    val tmpFile = createTempFile(name, extension, dir = dir)

    // Get a content URI for the temporary file using FileProvider
    return FileProvider.getUriForFile(
        applicationContext, packageName + ".provider", tmpFile
    )
}

/**
 * Same as [Context.getTmpFileUri], called with the context first; a null suffix gives ".tmp" as
 * File.createTempFile does.
 */
@JvmName("getTmpFileUriOf")
fun getTmpFileUri(context: Context, prefix: String, suffix: String?, dir: File): Uri =
    context.getTmpFileUri(prefix, suffix ?: ".tmp", dir)

/**
 * Returns the file extension of the provided URI.
 * @param uri The URI whose file extension is to be determined.
 * @return The file extension of the URI if it could be determined, or null otherwise.
 */
fun Context.getMimeType(uri: Uri): String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
    // If the URI is a content URI, get the extension from the MIME type reported by the content resolver
    MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
} else {
    // If the URI is not a content URI, try to get the file extension from the URL
    MimeTypeMap.getFileExtensionFromUrl(
        Uri.fromFile(uri.path?.let { File(it) }).toString()
    )
}

/**
 * Get the size of a file represented by the given URI
 * @param uri the URI of the file to get the size for
 * @return the size of the file in bytes, or -1 if it cannot be obtained
 */
fun Context.getFileSize(uri: Uri): Long {
    // Try to get the file size from the file descriptor
    (try { contentResolver.openFileDescriptor(uri, "r") } catch (e: FileNotFoundException) { null })?.use { parcelFileDescriptor ->
        val fileSize =
            parcelFileDescriptor.statSize // Get the file size from the file descriptor's stats
        // statSize is -1 when the descriptor does not point at a regular file, so the size is
        // looked up in the content resolver instead.
        if (fileSize != -1L) {
            // If the file size is valid, return it
            return fileSize
        }
    }

    // If the file descriptor method did not work, try to get the file size from the content resolver
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        // Only the size column is requested from the content resolver.
        val columns = arrayOf(MediaStore.MediaColumns.SIZE)
        contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
            val sizeColumnIndex =
                cursor.getColumnIndex(MediaStore.MediaColumns.SIZE) // Get the index of the size column
            // getColumnIndex gives -1 when the provider has no size column.
            if (sizeColumnIndex != -1) {
                // If the size column exists in the cursor, get the file size from it
                cursor.moveToFirst()
                // On an empty cursor moveToFirst fails and getLong throws; that case is mapped to
                // -1.
                return try {
                    cursor.getLong(sizeColumnIndex)
                } catch (e: Throwable) {
                    -1L
                } // Return the file size
            }
        }
    }

    // If all else fails, return -1
    return -1L
}

/**
 * Divides by the base squared, e.g. 5_000_000 bytes give 5.0 with base 1000 and about 4.77 with
 * base 1024.
 */
fun getFileSizeInMbUnit(size: Long): Double =
    (size / getByteLengthInDouble().pow(2))

/**
 * Base 1000 from API 26 and 1024 below; every size helper here shares this base.
 */
private fun getByteLengthInDouble(): Double =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 1000.0 else 1024.0

fun getReadableSize(size: Long): String {
    // Zero and negative sizes give "0" with no unit.
    if (size <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // Index into units, e.g. 1_500_000 with base 1000: log10 6.18 / 3 = 2.06, truncated to 2, so
    // "MB".
    val digitGroups = (log10(size.toDouble()) / log10(getByteLengthInDouble())).toInt()
    // Digit grouping with at most one decimal place, e.g. 1234.56 becomes "1,234.6".
    val df = DecimalFormat("#,##0.#")
    // Number and unit are joined with no space, e.g. "1.5MB".
    return df.format(size / getByteLengthInDouble().pow(digitGroups.toDouble())) + units[digitGroups]
}

/**
 * A null type, an unparseable type or an exception from the resolver all give null.
 */
fun Context.getContentType(uri: Uri): MediaType? = try {
    contentResolver.getType(uri)?.toMediaTypeOrNull()
} catch (e: Exception) {
    null
}

/* Checks if external storage is available for read and write */
fun isExternalStorageWritable(): Boolean =
    Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

/* Checks if external storage is available to at least read */
fun isExternalStorageReadable(): Boolean =
    Environment.getExternalStorageState()
        .run { equals(Environment.MEDIA_MOUNTED) || equals(Environment.MEDIA_MOUNTED_READ_ONLY) }

/**
 * deleteRecursively also removes cacheDir itself and returns false if any entry could not be
 * deleted.
 */
fun Context.deleteCacheDir() = try {
    cacheDir.deleteRecursively()
} catch (e: Exception) {
    // Messages that are null are not logged.
    e.localizedMessage?.let { Log.d("Delete", it) }
    false
}

fun Context.getAppSpecificStorageDir(
    type: String = Environment.DIRECTORY_PICTURES,
    albumName: String
): File? {
    // Get the file directory specific to the application
    val file = File(getExternalFilesDir(type), albumName)

    // If the directory could not be created, log an error
    if (!file.mkdirs()) {
        // mkdirs also returns false when the folder already exists, so this is logged for an
        // existing album too.
        Log.e("FileUtil", "Directory not created")
    }

    // Return the directory
    return file
}
