/*
 * Turns a file's URL-encoded name back into plain text, decoding it as UTF-8.
 */
package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder

class DecodeFileNameCoroutine(private val file: File) {
    suspend operator fun invoke() : String {
        return URLDecoder.decode(file.name, "utf-8")
    }
}
