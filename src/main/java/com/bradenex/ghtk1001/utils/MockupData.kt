/*
 * Reads a raw resource byte by byte into a string using the platform default charset, returning an
 * empty string if reading throws IOException.
 */
package com.bradenex.ghtk1001.utils

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException

fun Context.readRaw(resId: Int): String {
    val inputStream = resources.openRawResource(resId)
    val byteArrayOutputStream = ByteArrayOutputStream()
    try {
        var i = inputStream.read()
        while (i != -1) {
            byteArrayOutputStream.write(i)
            i = inputStream.read()
        }
        inputStream.close()
    } catch (e: IOException) {
        return ""
    }
    return byteArrayOutputStream.toString()
}
