/*
 * Turns a card image file's name into its URL-decoded form.
 */
package com.bradenex.glogin.mm.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class UploadCardEkycFileName(private val file: File) {
    /**
     * Only the name is decoded, for example "a%2Bb.png" to "a+b.png".
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): String =
        URLDecoder.decode(file.name, Charsets.UTF_8.name())
}
