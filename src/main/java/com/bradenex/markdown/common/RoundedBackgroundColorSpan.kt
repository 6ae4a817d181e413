/*
 * Draws the spanned text as a white label on a rounded box. The reported size and the drawn box
 * share one width: the text width plus padding on both sides.
 */
package com.bradenex.markdown.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** Draws the spanned text in white on a rounded box of [backgroundColor], [padding] wide on each side. */
class RoundedBackgroundColorSpan(
    private val backgroundColor: Int,
    private val radius: Float,
    private val padding: Float
) : ReplacementSpan() {

    /**
     * For example, text measuring 40.5 with padding 8 reports 56, since the fraction is truncated.
     * fm is left as is, so the line height does not change.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end)
        // The paint is shared with the surrounding text, so its color is saved here and restored
        // after drawing.
        val textColor = paint.color
        paint.color = backgroundColor
        // The box spans the full line height, from top to bottom, and the text is drawn padding in
        // from x on the baseline y.
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width + 2 * padding, bottom.toFloat()), radius, radius, paint)
        paint.color = Color.WHITE
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        paint.color = textColor
    }
}
