package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class UploadFaceLiveNessFileName(val file: File) {
    // Name sent with the uploaded file: the URL-decoded file name
    suspend operator fun invoke(scope: CoroutineScope): String {
        // Example: "face%2B1.jpg" decodes to "face+1.jpg", while a literal "+" becomes a space.
        return URLDecoder.decode(file.name, "utf-8")
    }
}
