/*
 * Holds one email attachment, filled either by Gson from the JSON keys aid, ct, filename and s, or
 * from a local file through getInfo. ct carries a MIME type or a file extension, and the is*
 * checks classify it by case-insensitive equality or substring match. getFileName URL-decodes
 * names not set by getInfo.
 */
package com.example.gchat.internalchat.sendemail.model

import com.google.gson.annotations.SerializedName

import java.io.File
import java.net.URLDecoder

class AttachmentEmail {
    @SerializedName("aid")
    var aid: String? = null

    @SerializedName("ct")
    var ct: String? = null

    @SerializedName("filename")
    var filename: String? = null

    /**
     * Only Gson sets this, since it writes the field directly, while other code cannot assign it.
     */
    @SerializedName("s")
    var s: Int? = null
        private set

    var path: String = ""
    var part: String? = null
    var isLoaded = false
    var enableEdit = true

    @Transient
    private var isLocalFile = false

    fun getInfo(file: File) {
        path = file.absolutePath
        // For "/x/photo.jpg" this yields ct "jpg", but with no dot lastIndexOf gives -1, the index
        // becomes 0 and ct is the whole path.
        val indexExtension = path.lastIndexOf(".") + 1
        ct = path.substring(indexExtension)
        filename = file.name
        isLocalFile = true
    }

    fun isImage(): Boolean {
        return when {
            ct?.uppercase() == "PNG" -> true
            ct?.uppercase() == "JPG" -> true
            ct?.uppercase() == "JPEG" -> true
            ct?.contains("image") == true -> true
            else -> false
        }
    }

    fun isVideo(): Boolean {
        return when {
            ct?.uppercase() == "MP4" -> true
            ct?.uppercase()?.contains("VIDEO") == true -> true
            else -> false
        }
    }

    fun isPdf(): Boolean {
        return ct?.uppercase()?.contains("PDF") == true
    }

    fun isDoc(): Boolean {
        return ct?.uppercase()?.contains("DOC") == true
    }

    fun isExcel(): Boolean {
        return ct?.uppercase()?.contains("XLS") == true
    }

    fun isPowerpoint(): Boolean {
        return ct?.uppercase()?.contains("PPT") == true
    }

    fun getFileName(): String {
        // Decoding turns '+' into a space and %xx sequences into UTF-8 characters.
        // Names taken from local files in getInfo are returned as they are.
        if (isLocalFile) return this.filename ?: ""
        return URLDecoder.decode(this.filename, "UTF-8")
    }
}
