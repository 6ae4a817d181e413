package com.bradenex.markdown.rule.inline

import com.bradenex.markdown.common.inline.LinkString
import com.bradenex.markdown.core.item.inline.MarkdownString
import com.bradenex.markdown.core.rules.InlineRule

/** <url> or <url|title> shows the title (else the url), linked to the url. */
class ShortLinkRule : InlineRule {
    override val regex = Regex("<([a-zA-Z][\\w+.-]*://[^>|\\s]+)(?:\\|([^>]*))?>")

    override fun toMarkdownString(match: MatchResult): MarkdownString {
        val url = match.groupValues[1]
        val title = match.groupValues[2].ifEmpty { url }
        return LinkString(url, title, title, false)
    }
}
