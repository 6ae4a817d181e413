/*
 * Returns the file's name URL-decoded as UTF-8, so a "+" becomes a space.
 */
package com.bradenex.ghtk1001.data.repository

import java.io.File
import java.net.URLDecoder

internal fun decodeFileName(it: File): String {
    return URLDecoder.decode(it.name, "utf-8")
}
