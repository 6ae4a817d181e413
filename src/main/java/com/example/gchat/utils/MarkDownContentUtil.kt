/*
 * Turns a markdown string into a styled SpannableStringBuilder. The content is split into lines,
 * and each rule the shared parser matches turns the lines it consumes into a Paragraph. Only the
 * first paragraph's content goes through the parser's inline converter, after which one leading
 * and one trailing newline are stripped.
 */
package com.example.gchat.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

import com.bradenex.markdown.MarkdownFlavor
import com.bradenex.markdown.common.Paragraph
import com.bradenex.markdown.core.MarkDownUtils
import com.bradenex.markdown.core.MarkdownLines
import com.bradenex.markdown.core.item.InlineConverter

import gchat.ghtk.gservice.GchatApplicationContext

object MarkDownContentUtil {
    /**
     * Built once, on first use of the object, from the application context singleton.
     */
    private val gMarkDown = MarkDownUtils.getMarkyMark(GchatApplicationContext.getInstance().applicationContext, MarkdownFlavor())
    fun getMarkDownSpanned(content: String?): SpannableStringBuilder {
        // Null and empty input both give an empty builder without touching the parser.
        if (content == null || content.isEmpty()) {
            return SpannableStringBuilder("")
        }
        val lines = MarkdownLines(content)
        val mMarkDownItems = ArrayList<Paragraph>()
        while (!lines.isEmpty()) {
            val rule = gMarkDown.getRuleForLines(lines.lines)
            if (rule != null) {
                // getLinesConsumed gives how many lines the rule claims, and only those are
                // converted; removeLinesForRule below drops them so the next pass sees the rest.
                val result = rule.toMarkdownItem(lines.getLines(rule.getLinesConsumed()))
                if (result != null) {
                    mMarkDownItems.add(result as Paragraph)
                }
            }
            if (rule != null) {
                lines.removeLinesForRule(rule)
            }
        }
        // Only the first parsed paragraph is rendered inline
        var spannable = if (mMarkDownItems.size > 0) {
            // With no parsed paragraph, the raw content is kept unstyled.
            SpannableStringBuilder((gMarkDown.mInlineConverter as InlineConverter<Spanned>).convert(mMarkDownItems[0].content))
        } else
            SpannableStringBuilder(content)

        // At most one newline is removed at each end; e.g. "\nbold\n\n" becomes "bold\n".
        if (spannable.toString().startsWith("\n") && spannable.isNotEmpty()) {
            spannable = spannable.delete(0, 1)
        }
        if (spannable.toString().endsWith("\n") && spannable.isNotEmpty()) {
            spannable = spannable.delete(spannable.length - 1, spannable.length)
        }

        return spannable
    }
}
