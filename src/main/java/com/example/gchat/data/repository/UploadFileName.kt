/*
 * Turns an upload file's URL-encoded name back into plain UTF-8 text.
 */
package com.example.gchat.data.repository

import java.io.File
import java.net.URLDecoder

internal fun decodeUploadFileName(file: File): String = URLDecoder.decode(file.name, "utf-8")
