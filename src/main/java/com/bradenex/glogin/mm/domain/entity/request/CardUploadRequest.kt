/*
 * Immutable bundle of File objects with two string lists, paramFile and pathsFile.
 */
package com.bradenex.glogin.mm.domain.entity.request

import java.io.File

data class CardUploadRequest(
    val files: List<File>,
    val paramFile: List<String>,
    val pathsFile: List<String>
)
