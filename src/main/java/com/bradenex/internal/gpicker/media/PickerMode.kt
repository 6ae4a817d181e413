/*
 * Two picker modes, each carrying a lowercase string title.
 */
package com.bradenex.internal.gpicker.media

enum class PickerMode(val title: String) {
    SINGLE("single"), MULTIPLE("multiple")
}
