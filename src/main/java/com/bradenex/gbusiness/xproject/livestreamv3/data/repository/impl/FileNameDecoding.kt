/*
 * Returns a file's name with URL percent-encoding decoded as UTF-8.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import java.io.File
import java.net.URLDecoder

internal fun decodeFileName(file: File) = URLDecoder.decode(file.name, "utf-8")
