/*
 * Draws one drawable behind a text range on a single line. Its vertical bounds come from the
 * padded line edges of startLine, and its horizontal bounds come from the offsets; endLine is
 * unused.
 */
package com.bradenex.ui.Utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

import kotlin.math.max
import kotlin.math.min

class SingleLineRenderer(horizontalPadding: Int, verticalPadding: Int, val drawable: Drawable) : TextRoundedBgRenderer(horizontalPadding, verticalPadding) {

    override fun draw(canvas: Canvas, layout: Layout, startLine: Int, endLine: Int,
                      startOffset: Int, endOffset: Int) {
        val lineTop = getLineTop(layout, startLine)
        val lineBottom = getLineBottom(layout, startLine)

        // min and max make the offset order irrelevant, so offsets of 80 then 20 still give left
        // 20 and right 80.
        drawable.setBounds(min(startOffset, endOffset), lineTop, max(startOffset, endOffset), lineBottom)
        drawable.draw(canvas)
    }

}
