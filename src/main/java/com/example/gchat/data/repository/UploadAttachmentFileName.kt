/*
 * Decodes a file's URL-encoded name as UTF-8, turning '+' into spaces.
 */
package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

fun uploadAttachmentFileName(file: File): String {
    return URLDecoder.decode(file.name, "utf-8")
}
