/*
 * Turns a selfie file's name into its URL-decoded form.
 */
package com.bradenex.glogin.mm.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class MoshopUploadSelfieEkycFileName(private val file: File) {
    /**
     * Plus signs become spaces and %XX escapes are read as UTF-8 bytes.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): String =
        URLDecoder.decode(file.name, Charsets.UTF_8.name())
}
