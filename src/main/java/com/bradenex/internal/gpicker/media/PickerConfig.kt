/*
 * Holds the picker's settings as a mutable data class whose defaults allow up to ten items and
 * list both option and mode titles.
 */
package com.bradenex.internal.gpicker.media

import java.io.File

data class PickerConfig(
    var isOnlyGalleryMode: Boolean = false,
    var isSingleFile: Boolean = false,
    var isShowChoosePickerMode: Boolean = false,
    var limit: Int = 10,
    var mineType: String? = "image/*",
    val options: List<String> = listOf(
        PickerType.CAMERA.title,
        PickerType.GALLERY.title
    ),
    val modes: List<String> = listOf(
        PickerMode.SINGLE.title,
        PickerMode.MULTIPLE.title
    ),
    val captureFile: File? = null
)
