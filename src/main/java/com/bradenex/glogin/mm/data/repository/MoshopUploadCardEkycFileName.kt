/*
 * Turns a card image file's name into its URL-decoded form.
 */
package com.bradenex.glogin.mm.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

class MoshopUploadCardEkycFileName(private val file: File) {
    /**
     * For example, "id%20front+1.jpg" decodes to "id front 1.jpg"; malformed percent escapes
     * throw.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): String =
        URLDecoder.decode(file.name, Charsets.UTF_8.name())
}
