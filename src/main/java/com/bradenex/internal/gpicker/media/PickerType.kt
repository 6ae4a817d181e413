package com.bradenex.internal.gpicker.media

/**
 * PickerConfig.options stores these titles and the choice dialog returns one of them, so matching
 * goes by title.
 */
enum class PickerType(val title: String) {
    CAMERA("camera"), GALLERY("gallery")
}
