package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder

private suspend fun decodeFileName(file: File): String {
    var fileName = file.name
    // URLDecoder turns "+" into a space and "%xx" escapes into UTF-8 text, so "a%20b+c.txt"
    // becomes "a b c.txt". A malformed "%" escape throws IllegalArgumentException.
    fileName = URLDecoder.decode(fileName, "utf-8")
    return fileName

}
