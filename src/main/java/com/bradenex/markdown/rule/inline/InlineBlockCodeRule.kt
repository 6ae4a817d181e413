/*
 * Matches fenced or single-backtick code and makes a piece that is never converted further.
 */
package com.bradenex.markdown.rule.inline

import com.bradenex.markdown.common.inline.BlockCodeString
import com.bradenex.markdown.common.inline.CodeString
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/** ```code``` and `code` are shown as code, with no markup inside. */
class InlineBlockCodeRule : InlineRule {
    /**
     * [\s\S] lets a fenced block span newlines, and the single-backtick form needs at least one
     * character.
     */
    override val regex = Regex("```([\\s\\S]+?)```|`([^`]+)`")

    /**
     * Group 1 is empty when the single-backtick branch matched.
     */
    override fun toMarkdownString(match: MatchResult): MarkdownString =
        if (match.groupValues[1].isNotEmpty()) BlockCodeString(match.groupValues[1], false)
        else CodeString(match.groupValues[2], false)
}
