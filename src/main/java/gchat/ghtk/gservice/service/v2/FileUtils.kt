package gchat.ghtk.gservice.service.v2

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

object FileUtils {

    /**
     * Subfolder of cacheDir that receives copies from copyToNewFile; getShareGchatCache creates it
     * on demand.
     */
    private var shareGchatCache = "shareGchatCache"

    fun getOrientationVideo(context: Context, path: String): Int {
        // On Android Q and later a content URI is answered by the provider's ORIENTATION column
        // from the first row; no cursor or no row leaves 0.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q && path.startsWith("content://")) {
            val cursor = context.contentResolver.query(
                Uri.parse(path), arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
                null, null, null
            )
            var orientation = 0

            if (cursor != null && cursor.moveToFirst()) {
                orientation = cursor.getInt(0)
            }
            cursor?.close()
            return orientation
        }
        else {
            var orientation = 0
            val retriever = MediaMetadataRetriever()
            var descriptor: ParcelFileDescriptor? = null
            try {
                // Content URIs are read through a read-only descriptor, other strings as file
                // paths; a failing setDataSource throws out of the method after finally releases
                // resources.
                if (path.startsWith("content://")) {
                    descriptor =
                        context.contentResolver.openFileDescriptor(Uri.parse(path), "r", null)
                    retriever.setDataSource(descriptor?.fileDescriptor)
                } else {
                    retriever.setDataSource(path)
                }

                val orientationRaw = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                // Missing rotation metadata falls back to 0.
                return orientationRaw?.toInt() ?: orientation
            } finally {
                retriever.release()
                descriptor?.close()
            }
        }
    }

    /**
     * Returns true at the first path with no file, and false when all exist or the list is empty;
     * each entry is checked as a plain file path.
     */
    fun checkFileNotExist(pathList: List<String>): Boolean {
        pathList.forEach {
            val f = File(it)
            if (!f.exists()) return true
        }
        return false
    }

    fun checkFileOutOfMemory(path: String, maxSize: Long = 0L): Boolean {
        if (path.startsWith("content://")) {
            val limitSize = if (maxSize <= 0L) getUsageMemory() else maxSize
            if (getSizeFile(path)/(1024 * 1024) > limitSize) return true
        }
        return false
    }

    fun shareFileToOtherApp(activity: Activity, pathList: List<String>) {
        val intent = Intent(if (pathList.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
        intent.type = if (pathList.firstOrNull()?.isVideo() == true) "video/*"
            else if (pathList.firstOrNull()?.isImage() == true) "image/*"
            else "application/*"

        val uris: List<Uri?> = ArrayList(pathList.map { getUriFromStringToShare(activity, it) })
        val grantedUris = ArrayList(uris)

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Every activity that can handle the intent is granted read and write access to each
        // non-null URI explicitly, on top of the read flag carried by the intent.
        val resInfoList = activity.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            for (pathUri in grantedUris.filterNotNull()) {
                activity.grantUriPermission(
                        resolveInfo.activityInfo.packageName,
                        pathUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }

        if (pathList.size == 1) intent.putExtra(Intent.EXTRA_STREAM, grantedUris.firstOrNull())
        else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, grantedUris)

        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Content URIs are returned unchanged. A plain file is first copied to a public location; a
     * content URI from that copy is used directly, otherwise the copy's path is inserted as a
     * MediaStore image row and that URI, possibly null, is returned.
     */
    @Throws(IOException::class)
    fun getUriFromStringShare(context: Context, path: String): Uri? {
        var uri: Uri? = null
        if (path.startsWith("content://")) {
            uri = Uri.parse(path)
        } else {
            val file = File(path)
            val stringAfterCopy = copyCacheFileToPublicFile(context, file)
            if (stringAfterCopy.startsWith("content://")) {
                uri = Uri.parse(stringAfterCopy)
            } else {
                val image = ContentValues(2)
                image.put(
                    MediaStore.Images.Media.MIME_TYPE,
                    com.bradenex.utils.FileUtils.getMimeType(Uri.encode(stringAfterCopy))
                )
                image.put(MediaStore.Images.Media.DATA, stringAfterCopy)
                val imageUriFromContentProvider =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        image
                    )

                uri = imageUriFromContentProvider
            }
        }
        return uri
    }

    /**
     * Plain paths go through FileProvider with the authority stored in preferences; any exception,
     * such as a file outside the provider's roots, gives null.
     */
    fun getUriFromStringToShare(context: Context, path: String): Uri? {
        return try {
            if (path.startsWith("content://")) Uri.parse(path)
            else FileProvider.getUriForFile(context, SharedPrefGChat.getAuthorityProvider(), File(path))
        }
        catch (e: Exception) { null }
    }

    fun copyToCacheFile(context: Context, path: String): File {
        val uri = Uri.parse(path)
        return copyToNewFile(context, uri)
    }

    /**
     * Copies the URI's content into the cache folder in 2048-byte chunks and returns the new or
     * reused file.
     */
    fun copyToNewFile(context: Context, uri: Uri): File {
        var descriptor: ParcelFileDescriptor? = null
        var inputStream: InputStream? = null
        var bufferedOutputStream: BufferedOutputStream? = null
        try {
            descriptor =
                context.contentResolver.openFileDescriptor(uri, "r", null)
            val fileDescriptor = descriptor?.fileDescriptor

            inputStream = FileInputStream(fileDescriptor)
            // A null name, or one that escapes the cache folder, throws here and is handled by the
            // catch below.
            val file = resolveInDirectory(getShareGchatCache(context), getFileName(context, uri))

            // An existing cache file with the same name and the same size as the source is
            // returned without copying again.
            if (file.exists() && file.length() > 0 && file.length() == getSize(context, uri)) {
                return file
            }

            bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
            val buf = ByteArray(2048)
            var len: Int = inputStream.read(buf, 0, buf.size)
            while (len != -1) {
                bufferedOutputStream.write(buf, 0, len)
                bufferedOutputStream.flush()
                len = inputStream.read(buf, 0, buf.size)
            }
            inputStream.close()
            bufferedOutputStream.close()
            descriptor?.close()
            return file
        } catch (e: Exception) {
            // Any failure still returns a File, built from the URI's path or, when that is null or
            // empty, from the whole URI string, so it may not exist.
            return if (uri.path?.isEmpty() != false) File(uri.toString()) else File(uri.path!!)
        } finally {
            try { inputStream?.close() } catch (e: IOException) { }
            try { bufferedOutputStream?.close() } catch (e: IOException) { }
            try { descriptor?.close() } catch (e: IOException) { }
        }
    }

    /**
     * No cursor, no row or no SIZE column gives 0, which never matches a cached copy in
     * copyToNewFile because that check also requires a non-empty file.
     */
    fun getSize(context: Context, uri: Uri): Long {
        var result: Long = 0L
        context.contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex > -1) {
                    result = cursor.getLong(sizeIndex)
                }
            }
        }
        return result
    }
    /**
     * Content URIs ask the resolver; anything else maps its URL extension, lowercased with the
     * root locale, through MimeTypeMap, giving null when unknown.
     */
    fun getMimeType(context: Context, uri: Uri) : String? {
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr: ContentResolver = context.contentResolver
            cr.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.ROOT
                )
            )
        }
    }

    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        context.contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex > -1) {
                    result = cursor.getString(nameIndex)
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Reads the stream to its end and closes it; maxLength sets only the buffer size, 4096 when
     * not positive, so 1024 on a 10,000-byte stream still returns all 10,000 bytes.
     */
    private fun readBinaryStream(`is`: InputStream, maxLength: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        var bytesRead: Int
        try {
            bytesRead = maxLength
            if (maxLength <= 0) {
                bytesRead = 4096
            }
            val buffer = ByteArray(bytesRead)
            while (`is`.read(buffer).also { bytesRead = it } >= 0) {
                baos.write(buffer, 0, bytesRead)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return baos.toByteArray()
    }

    /**
     * Overwrites the file and reports false if opening, writing or closing throws.
     */
    private fun writeFile(file: File, data: ByteArray): Boolean {
        var bos: BufferedOutputStream? = null
        return try {
            try {
                bos = BufferedOutputStream(FileOutputStream(file))
                bos.write(data)
                bos.flush()
            } finally {
                bos?.close()
            }
            true // success
        } catch (ex: Exception) {
            false // fail
        }
    }

    /**
     * The destination from the helper may be a content URI or a file path, so the output is opened
     * the matching way; both streams are closed by use.
     */
    @Throws(IOException::class)
    private fun copyCacheFileToPublicFile(context: Context, file: File): String {
        val path: String = com.bradenex.utils.FileUtils.createFileFromName(context, file.name)
        val fileOutputStream: OutputStream? =
            if (path.startsWith("content://")) context.contentResolver.openOutputStream(Uri.parse(path)) else FileOutputStream(File(path))
        fileOutputStream.use {
            val inputStream: InputStream = FileInputStream(file)
            inputStream.use {
                val byteArray = ByteArray(4096)//bytes
                var nextByte: Int
                while (inputStream.read(byteArray).also { nextByte = it } != -1) {
                    fileOutputStream?.write(byteArray, 0, nextByte)
                }
                fileOutputStream?.flush()
            }
        }
        return path
    }

    /**
     * Content URIs are sized by the descriptor's statSize, and any failure gives 0; plain paths
     * use File.length, which is 0 for a missing file.
     */
    private fun getSizeFile(path: String): Long {
        return if (path.startsWith("content://")) {
            try {
                val fileDescriptor: ParcelFileDescriptor? =
                    GchatApplicationContext.getInstance().applicationContext.contentResolver.openFileDescriptor(Uri.parse(path), "r", null)
                fileDescriptor?.use { it.statSize } ?: 0L
            } catch (e: java.lang.Exception) {
                0L
            }
        }
        else File(path).length()
    }

    /**
     * Free heap in MiB is max minus used: with max 512, total 200 and free 50, used is 150 and the
     * result is 362.
     */
    private fun getUsageMemory(): Long {
        val runtime = Runtime.getRuntime()
        val used = (runtime.totalMemory()-runtime.freeMemory())/(1024 * 1024)
        return (runtime.maxMemory()/(1024 * 1024)) - used
    }

    /**
     * Keeps only the last name segment, so a/b.txt becomes b.txt, then requires the canonical path
     * to sit strictly inside the directory, so a name of .. throws IOException.
     */
    @Throws(IOException::class)
    private fun resolveInDirectory(directory: File, name: String?): File {
        val fileName = name?.let { File(it).name }
        val file = File(directory, fileName)
        if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    /**
     * A failed mkdirs is not reported; the directory is returned anyway.
     */
    private fun getShareGchatCache(context: Context): File {
        val directory = File(context.cacheDir, shareGchatCache)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }
}
