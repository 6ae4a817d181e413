/*
 * Swaps the paint's typeface for the given font, both when measuring and when drawing, so line
 * widths match the glyphs drawn.
 */
package com.bradenex.markdown.common

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in [font].
 */
open class FontSpan(private val font: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = font
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = font
    }
}
