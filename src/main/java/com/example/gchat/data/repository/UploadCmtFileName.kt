package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class UploadCmtFileName(val file: File) {
    // Name sent with the uploaded file: the URL-decoded file name
    suspend operator fun invoke(scope: CoroutineScope): String {
        // A malformed escape such as "%zz" throws IllegalArgumentException instead of returning a
        // name.
        return URLDecoder.decode(file.name, "utf-8")
    }
}
