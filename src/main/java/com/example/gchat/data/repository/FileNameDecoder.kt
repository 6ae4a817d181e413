/*
 * Returns the file's name URL-decoded as UTF-8, turning "a%20b" into "a b".
 */
package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

class FileNameDecoder(private val file: File) {
    suspend operator fun invoke(): String {
        return URLDecoder.decode(file.name, "utf-8")
    }
}
