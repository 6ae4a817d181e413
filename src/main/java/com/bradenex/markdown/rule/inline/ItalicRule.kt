/*
 * Matches underscore-delimited italic text.
 */
package com.bradenex.markdown.rule.inline

import com.bradenex.markdown.common.inline.ItalicString
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/** _text_ is italic; other markup may sit inside. */
class ItalicRule : InlineRule {
    /**
     * The lookarounds reject "_ a_", and the lazy group makes "_a_ _b_" yield "a" first.
     */
    override val regex = Regex("_(?!\\s)(.+?)(?<!\\s)_")

    override fun toMarkdownString(match: MatchResult): MarkdownString = ItalicString(match.groupValues[1], true)
}
