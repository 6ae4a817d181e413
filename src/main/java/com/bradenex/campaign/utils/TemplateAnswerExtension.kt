/*
 * Converts between a template answer's readable placeholders and their mention keys, and
 * highlights those placeholders for display. getMentionsValue is the single table that both
 * toMentions and colorQuickContent walk.
 */
package com.bradenex.campaign.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.bradenex.campaign.R
import com.bradenex.shopservice.data.model.campaign.QuickAnswerMention
import com.bradenex.shopservice.data.model.campaign.TemplateAnswer
import java.util.regex.Pattern

fun getMentionsValue(): List<QuickAnswerMention> {
    return listOf(
        QuickAnswerMention("[Tên KH]", "customer_surname"),
        QuickAnswerMention("[Họ KH]", "customer_lastname"),
        QuickAnswerMention("[Họ và Tên KH]", "customer_fullname")
    )
}

/**
 * Replaces every placeholder with its mention key; for example, "Hi [Tên KH]" becomes "Hi
 * customer_surname". A null quickContent yields null.
 */
fun TemplateAnswer.toMentions(): String? {
    var mentions: String? = quickContent
    getMentionsValue().forEach { item ->
        mentions = mentions?.replace(item.displayName, item.mentionName)
    }

    return mentions
}

fun CharSequence.indicesOf(input: String): List<Int> {
    // Pattern.quote makes the brackets literal. The result holds the start offsets of
    // non-overlapping matches.
    return Regex(Pattern.quote(input)).findAll(this).map { it.range.first }.toList()
}

fun TemplateAnswer.colorQuickContent(context: Context): Spannable {
    val mentionsValue = getMentionsValue()

    // A null quickContent gives an empty, unstyled spannable.
    val spannableString = SpannableString(quickContent ?: "")
    mentionsValue.forEach {
        val indices = quickContent?.indicesOf(it.displayName)
        // Each occurrence of each placeholder gets the primary color and bold. Exclusive spans
        // keep text inserted at their edges unstyled.
        indices?.forEach { start ->
            spannableString.setSpan(
                ForegroundColorSpan(context.color(R.color.colorPrimary)),
                start,
                start + it.displayName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + it.displayName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}
