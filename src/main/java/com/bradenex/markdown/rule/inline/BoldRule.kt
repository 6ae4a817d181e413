package com.bradenex.markdown.rule.inline

import com.bradenex.markdown.common.inline.BoldString
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/** Text between two [marker]s (e.g. *bold*) is bold; other markup may sit inside. */
class BoldRule(marker: String) : InlineRule {
    private val quoted = Regex.escape(marker)
    override val regex = Regex("$quoted(?!\\s)(.+?)(?<!\\s)$quoted")

    override fun toMarkdownString(match: MatchResult): MarkdownString = BoldString(match.groupValues[1], true)
}
