/*
 * Holds mutable settings for one swipe button; SwipeLeftCallback reads type to work out its status
 * and calls onClickItem with the open row's position.
 */
package com.example.gchat.widgets.recyclerview

import android.graphics.Color

class TextImageConfigure {
    var textOn: String = ""
    var textOff: String = ""
    var textSize: Float = 0f
    var colorBackground = Color.WHITE
    var colorText: Int = Color.WHITE
    var iconOn: Int? = null
    var iconOff: Int? = null
    var marginTop: Float = 0f
    var onClickItem: ((position: Int) -> Unit)? = null
    var type: SwipeLeftType = SwipeLeftType.NONE
}
