/*
 * Decodes an uploaded file's URL-encoded name as UTF-8 text.
 */
package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

suspend fun decodeUploadFileName(file: File?): String {
    return URLDecoder.decode(file!!.name, "utf-8")
}
