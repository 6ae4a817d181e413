/*
 * Matches [title](url) links without converting the title.
 */
package com.bradenex.markdown.rule.inline

import com.bradenex.markdown.common.inline.LinkString
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/** [title](url) shows the title, linked to the url. */
class LinkRule : InlineRule {
    /**
     * The url may hold no space or ")", and the title may be empty.
     */
    override val regex = Regex("\\[([^\\]]*)\\]\\(([^)\\s]+)\\)")

    override fun toMarkdownString(match: MatchResult): MarkdownString {
        val title = match.groupValues[1]
        val url = match.groupValues[2]
        // With [](x) the title is empty, so the url x is passed in its place.
        return LinkString(url, title, title.ifEmpty { url }, false)
    }
}
