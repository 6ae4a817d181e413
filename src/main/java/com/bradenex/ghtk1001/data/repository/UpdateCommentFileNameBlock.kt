/*
 * Decodes a file's URL-encoded name as UTF-8 when run as a coroutine block, ignoring the scope;
 * malformed escapes throw IllegalArgumentException.
 */
package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope

class UpdateCommentFileNameBlock(private val file: File) : suspend CoroutineScope.() -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val fileName = URLDecoder.decode(file.name, "utf-8")
        return fileName
    }
}
