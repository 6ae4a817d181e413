/*
 * Marks the first occurrence of the receiver string inside a SpannableStringBuilder as green, bold
 * and clickable. A tap runs an optional callback.
 */
@file:JvmName("ConditionCheckFragmentKt")

package vn.bradenex.sotp.smartotp.tnc.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

fun String.setBoldFont(stringBuilder: SpannableStringBuilder, action: (() -> Unit)? = null) {
    val myStyle = StyleSpan(Typeface.BOLD)
    // indexOf returns -1 when the phrase is absent, and then no span is added.
    val startIndex = stringBuilder.indexOf(this)
    val endIndex = startIndex + this.length
    if (startIndex != -1 && endIndex != -1) {
        // All three spans cover the same range and are exclusive at both ends, so text inserted
        // right at either edge stays unstyled.
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#00904A")),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            myStyle,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // If action is null, the phrase is still clickable but a tap does nothing.
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
