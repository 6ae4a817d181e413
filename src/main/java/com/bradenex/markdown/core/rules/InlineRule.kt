package com.bradenex.markdown.core.rules

import com.bradenex.markdown.core.item.inline.MarkdownString

/** An inline rule: the pattern of its span in a line, and the piece it makes of a match. */
interface InlineRule {
    val regex: Regex

    fun toMarkdownString(match: MatchResult): MarkdownString
}
