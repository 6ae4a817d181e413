package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileNameDecoder(private val file: File) {
    // Returns the URL-decoded name of the file to upload
    suspend operator fun invoke(): String {
        // Decoding runs on Dispatchers.IO. A malformed escape such as a lone '%' makes decode
        // throw instead of returning a name.
        return withContext(Dispatchers.IO) {
            URLDecoder.decode(file.name, "utf-8")
        }
    }
}
