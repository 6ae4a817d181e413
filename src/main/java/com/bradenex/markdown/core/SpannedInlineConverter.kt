/*
 * convert scans the remaining text with every rule, appends the plain text before the chosen
 * match, and passes the match's piece to appendPiece, which appends the piece's text and covers it
 * with one span picked by the piece's type. appendPiece calls convert again on pieces that allow
 * children, so nested markup yields nested spans in the same builder.
 */
package com.bradenex.markdown.core

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import com.bradenex.markdown.common.CodeBlockSpan
import com.bradenex.markdown.common.inline.BlockCodeString
import com.bradenex.markdown.common.inline.BoldString
import com.bradenex.markdown.common.inline.CodeString
import com.bradenex.markdown.common.inline.ItalicString
import com.bradenex.markdown.common.inline.LinkString
import com.bradenex.markdown.common.inline.StrikeString
import com.bradenex.markdown.core.item.InlineConverter
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/**
 * Converts inline markdown into spans: the earliest match of any rule wins (the first rule on a
 * tie), the text before it stays plain, and a piece that allows children is converted again inside.
 */
class SpannedInlineConverter(private val rules: List<InlineRule>) : InlineConverter<Spanned> {

    override fun convert(content: String): Spanned {
        val out = SpannableStringBuilder()
        var rest = content
        // Empty content skips the loop and yields an empty Spanned.
        while (rest.isNotEmpty()) {
            var best: Pair<InlineRule, MatchResult>? = null
            for (rule in rules) {
                val match = rule.regex.find(rest) ?: continue
                // Example: in "ab *c*" with BoldRule("*"), the match spans 3..5, so "ab " is
                // appended plain and rest becomes the empty string.
                if (best == null || match.range.first < best.second.range.first) {
                    best = rule to match
                }
            }
            // When no rule matches anywhere, the rest is plain text and the loop ends.
            if (best == null) {
                out.append(rest)
                break
            }
            val (rule, match) = best
            out.append(rest.substring(0, match.range.first))
            appendPiece(out, rule.toMarkdownString(match))
            // Cutting past range.last drops the whole match, markers included, so the next search
            // starts after it.
            rest = rest.substring(match.range.last + 1)
        }
        return out
    }

    private fun appendPiece(out: SpannableStringBuilder, piece: MarkdownString) {
        // start is taken before appending, so the span covers only this piece's text, including
        // the spans set by the nested convert.
        val start = out.length
        out.append(if (piece.isChildrenEnabled) convert(piece.content) else piece.content)
        // A piece of any other type keeps its text but gets no span.
        val span: Any = when (piece) {
            is BoldString -> StyleSpan(Typeface.BOLD)
            is ItalicString -> StyleSpan(Typeface.ITALIC)
            is StrikeString -> StrikethroughSpan()
            is LinkString -> URLSpan(piece.url)
            is CodeString, is BlockCodeString -> CodeBlockSpan(Typeface.MONOSPACE)
            else -> return
        }
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, at either edge, outside this span.
        out.setSpan(span, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
