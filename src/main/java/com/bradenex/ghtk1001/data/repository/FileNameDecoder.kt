package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope

internal class FileNameDecoder(private val file: File) {
  /**
   * Percent escapes decode as UTF-8, and every '+' becomes a space.
   */
  suspend operator fun invoke(scope: CoroutineScope): String = URLDecoder.decode(file.name, "utf-8")
}
