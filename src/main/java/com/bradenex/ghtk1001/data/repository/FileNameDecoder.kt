/*
 * Returns the file name decoded from URL encoding as UTF-8, so "a%20b.txt" becomes "a b.txt". The
 * no-argument form does the decoding on the IO dispatcher.
 */
package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileNameDecoder(private val file: File) {
  /**
   * Decodes on the caller's current context without switching dispatcher.
   */
  suspend operator fun invoke(scope: CoroutineScope): String = URLDecoder.decode(file.name, "utf-8")

    // Returns the URL-decoded name of the file to upload
    suspend operator fun invoke(): String {
        return withContext(Dispatchers.IO) {
            URLDecoder.decode(file.name, "utf-8")
        }
    }
}
