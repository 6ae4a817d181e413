package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment

import android.graphics.Color

/**
 * Holds mutable settings that DrawSwipeAction reads to draw a button: drawable ids, label text,
 * colors, text size and the icon and label offset.
 */
class TextImageConfigure() {
    var iconOn: Int = com.bradenex.gbusiness.R.drawable.delete_icon
    var iconOff: Int = com.bradenex.gbusiness.R.drawable.delete_icon
    var textOn: String = ""
    var textOff: String = ""
    var colorBackground: Int = com.bradenex.gbusiness.R.color.red_90
    var colorText: Int = Color.WHITE
    var textSize: Float = 0f
    var marginTop: Float = 0f
}
