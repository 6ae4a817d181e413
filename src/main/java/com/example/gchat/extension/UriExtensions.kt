/*
 * Classifies a Uri into an attachment category. It reads the type from the prefix of a document
 * ID, or else from the MIME type given by the content resolver or the file extension, or else from
 * the last path segment. The lowercased result is then matched by substring to pick IMAGE, AUDIO,
 * MP4 or DOCUMENT.
 */
package com.example.gchat.extension

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import com.example.gchat.data.model.AttachmentMineType
import gchat.ghtk.gservice.GchatApplicationContext
import timber.log.Timber
import java.util.Locale

fun Uri.getTypeFile(): AttachmentMineType {
    var type = ""
    try {
        val docId: String = DocumentsContract.getDocumentId(this)
        val split = docId.split(":").toTypedArray()
        // For a document ID such as "image:42" this yields "image"; an ID without ':' yields the
        // whole ID.
        type = split[0]
    } catch (e: Exception) {
        // Not a document URI: resolve the MIME type, falling back to the last path segment
        type = if (ContentResolver.SCHEME_CONTENT == scheme) {
            val contentResolver: ContentResolver =
                GchatApplicationContext.getInstance().applicationContext.contentResolver
            contentResolver.getType(this).orEmpty()
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(this.toString()).lowercase(
                    Locale.ROOT
                )
            ).orEmpty()
        }

        if (type.isEmpty()) {
            // A null path gives the string "null" here, which later falls through to DOCUMENT.
            type = path.toString()

            val index = type.lastIndexOf('/')
            if (index != -1) {
                type = type.substring(index + 1)
            }
        }

    }

    val filePath = type.lowercase(Locale.getDefault())
    Timber.d("getTypeFile %s", filePath)
    // Checks run in order, so the first matching group wins: "audio/mp4" contains both "audio" and
    // "mp4" and becomes AUDIO, while "video/mp4" becomes MP4. Unmatched or empty input becomes
    // DOCUMENT.
    return if (filePath.contains("image") || filePath.contains("jpg") ||
        filePath.contains("png") || filePath.contains("gif")
    ) {
        AttachmentMineType.IMAGE
    } else if (filePath.contains("audio") || filePath.contains("mp3") ||
        filePath.contains("aac") || filePath.contains("m4a")
    ) {
        AttachmentMineType.AUDIO
    } else if (filePath.contains("video") || filePath.contains("mp4")) {
        AttachmentMineType.MP4
    } else {
        AttachmentMineType.DOCUMENT
    }
}
