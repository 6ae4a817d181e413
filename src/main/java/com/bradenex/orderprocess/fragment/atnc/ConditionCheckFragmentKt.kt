/*
 * Extension that turns a phrase inside a spannable label into a styled tap target running a given
 * action.
 */
@file:JvmName("ConditionCheckFragmentKt")

package com.bradenex.orderprocess.fragment.atnc

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

// Styles the first occurrence of this text in the builder as a green, bold, clickable link.
fun String.setBoldFont(stringBuilder: SpannableStringBuilder, action: (() -> Unit)? = null){
    val styleBold = StyleSpan(Typeface.BOLD)
    // Example: "ab" in "xxab" gives start 2 and end 4.
    val start = stringBuilder.indexOf(this)
    val end = start + this.length
    // When the phrase is absent, start is -1 and the builder is left unchanged.
    if (start == -1 || end == -1) {
        return
    }
    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#00904A")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(styleBold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // A null action still yields a styled, clickable span whose tap does nothing.
    stringBuilder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action?.invoke()
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
