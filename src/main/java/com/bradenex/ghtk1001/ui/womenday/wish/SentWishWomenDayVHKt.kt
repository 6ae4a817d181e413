/*
 * Builds the sentence shown under a sent wish. A wish with no text gets a fixed notice; otherwise
 * a lead-in is followed by the wish text, rendered from markdown and tinted with the primary
 * color.
 */
@file:JvmName("SentWishWomenDayVHKt")

package com.bradenex.ghtk1001.ui.womenday.wish

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.example.gchat.utils.MarkDownContentUtil
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.WishWomenDay

import gchat.ghtk.gservice.GchatApplicationContext

fun WishWomenDay.buildContentSent(): SpannableStringBuilder {
    val contentBuilder = StringBuilder()
    if (text.isNullOrEmpty()) {
        contentBuilder.append("Bạn đã gửi thiệp 20/10 tới bạn nữ!")
    } else {
        contentBuilder.append("Với lời chúc:")
    }

    // The markdown is parsed even when text is null or empty, but the result is only appended when
    // text has content.
    val content = MarkDownContentUtil.getMarkDownSpanned(
        text.toString()
    ).trim()
    return SpannableStringBuilder().apply {
        this.append(contentBuilder.toString())
        if (text.isNullOrEmpty()) {
            return@apply
        }

        this.append(" ")
        this.append(content)
        val colorPrimary = ContextCompat.getColor(
            GchatApplicationContext.getInstance().applicationContext, R.color.colorPrimary)
        // The span starts at the lead-in's length, so only the space and the wish text are
        // colored. For example, a 13-character lead-in, a space and a 5-character text color the
        // range 13 to 19.
        this.setSpan(
            ForegroundColorSpan(colorPrimary),
            contentBuilder.length,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
