/*
 * Describes where saveBitmapToStorage writes an image, which destructures these eight fields by
 * position, so their order matters; defaults write a time-named PNG to app-specific external
 * Pictures.
 */
package com.bradenex.internal.gpersistence.gfile

import android.os.Environment

import com.bradenex.internal.gdatetime.convertToReadableDate

data class StorageConfig(
    val name: String = System.currentTimeMillis().convertToReadableDate(),
    val extension: String = "png",
    val date: Long = System.currentTimeMillis(),
    val relativePath: String = Environment.DIRECTORY_PICTURES,
    val folderName: String = "",
    val useAppSpecificStorage: Boolean = true,
    val preferCacheDir: Boolean = true,
    val preferExternalStorage: Boolean = true
)
