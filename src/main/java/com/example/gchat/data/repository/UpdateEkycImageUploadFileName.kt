package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class UpdateEkycImageUploadFileName(val file: File) {
    // Name sent with the uploaded file: the URL-decoded file name
    suspend operator fun invoke(scope: CoroutineScope): String {
        // "+" decodes to a space too, so "id+1.png" is sent as "id 1.png".
        return URLDecoder.decode(file.name, "utf-8")
    }
}
