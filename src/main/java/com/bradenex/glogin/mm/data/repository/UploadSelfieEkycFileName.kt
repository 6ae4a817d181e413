/*
 * Turns a selfie file's name into its URL-decoded form.
 */
package com.bradenex.glogin.mm.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class UploadSelfieEkycFileName(private val file: File) {
    /**
     * For example, "me%20now.jpg" gives "me now.jpg"; malformed percent escapes throw.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): String =
        URLDecoder.decode(file.name, Charsets.UTF_8.name())
}
