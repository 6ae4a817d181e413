/*
 * Holds the options for where and under what name a file is saved, with defaults filled in when an
 * instance is built.
 */
package com.bradenex.ktxlibrary.file

import android.os.Environment
import com.bradenex.internal.gdatetime.convertToReadableDate

/**
 * The name and date defaults read the clock separately at construction, so the two may differ
 * slightly; copy() keeps both as they are.
 */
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
