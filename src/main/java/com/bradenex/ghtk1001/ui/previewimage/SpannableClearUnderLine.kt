/*
 * Hides the underline on each URLSpan in the text by laying an UnderlineSpan over the same range
 * whose draw state turns underlining off. The link spans themselves stay in place.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

fun Spannable.clearUnderLine() {
    val spans = this.getSpans<URLSpan>(0, this.length, URLSpan::class.java)
    for (urlSpan in spans) {
        this.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            },
            this.getSpanStart(urlSpan),
            this.getSpanEnd(urlSpan),
            0
        )
    }
}
