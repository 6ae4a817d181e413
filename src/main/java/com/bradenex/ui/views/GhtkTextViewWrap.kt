package com.bradenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

/**
 * Text view whose width wraps its widest line: when the text breaks over several lines, the
 * view is narrowed to the longest line instead of keeping the whole width it was offered.
 */
open class GhtkTextViewWrap @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GhtkTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        if (layout.lineCount <= 1 || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) return
        var widest = 0f
        for (i in 0 until layout.lineCount) {
            widest = maxOf(widest, layout.getLineWidth(i))
        }
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) {
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                heightMeasureSpec
            )
        }
    }
}
