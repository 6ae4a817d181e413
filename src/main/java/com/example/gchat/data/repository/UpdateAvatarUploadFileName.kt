package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class UpdateAvatarUploadFileName(val file: File) {
    // Name sent with the uploaded file: the URL-decoded file name
    suspend operator fun invoke(scope: CoroutineScope): String {
        return URLDecoder.decode(file.name, "utf-8")
    }
}
