/*
 * Declares what GridController needs from every grid cell: load an image from a path, resize it,
 * and round either chosen corners or all of them at once.
 */
package com.example.gchat.widgets.gridview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseFrameLayoutView : FrameLayout {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    abstract fun loadImage(path: String)
    abstract fun updateSizeImage(width: Int?, height: Int?)
    abstract fun cornerImage(isTopLeft: Boolean, isBottomLeft: Boolean, isRightTop: Boolean, isRightBottom: Boolean)
    abstract fun cornerImage(isCorner: Boolean)
}
