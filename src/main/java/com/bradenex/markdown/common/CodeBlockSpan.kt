/*
 * Span that draws text in the given font over a background color.
 */
package com.bradenex.markdown.common

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint

class CodeBlockSpan(
    font: Typeface,
    private val backgroundColor: Int = Color.LTGRAY
) : FontSpan(font) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Set after the superclass update, so this color replaces any bgColor set there.
        textPaint.bgColor = backgroundColor
    }
}
