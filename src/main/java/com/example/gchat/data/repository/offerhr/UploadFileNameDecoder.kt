/*
 * Returns the file's name URL-decoded as UTF-8, so "a%20b+c.pdf" becomes "a b c.pdf".
 */
package com.example.gchat.data.repository.offerhr

import java.io.File
import java.net.URLDecoder

class UploadFileNameDecoder(private val file: File) {
    fun decode(): String {
        return URLDecoder.decode(file.name, "utf-8")
    }
}
