package com.bradenex.ghtk1001.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun Spannable.addStringWithColor(start: Int, end: Int, color: Int) {
    // Nothing is applied when start is negative; exclusive flags keep text inserted at either edge
    // unstyled.
    if (start >= 0) {
        setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            StyleSpan(Typeface.NORMAL),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
