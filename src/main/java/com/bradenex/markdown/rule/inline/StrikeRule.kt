package com.bradenex.markdown.rule.inline

import com.bradenex.markdown.common.inline.StrikeString
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/** ~text~ or ~~text~~ is struck through; other markup may sit inside. */
class StrikeRule : InlineRule {
    override val regex = Regex("(~~?)(?!\\s)(.+?)(?<!\\s)\\1")

    override fun toMarkdownString(match: MatchResult): MarkdownString = StrikeString(match.groupValues[2], true)
}
