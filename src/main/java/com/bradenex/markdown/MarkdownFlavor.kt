/*
 * Supplies a Flavor with no block rules, six inline rules and a paragraph rule as its default. The
 * parser takes its rules from this class through the Flavor properties.
 */
package com.bradenex.markdown

import com.bradenex.markdown.core.Flavor
import com.bradenex.markdown.core.rules.InlineRule
import com.bradenex.markdown.core.rules.Rule
import com.bradenex.markdown.rule.ParagraphRule
import com.bradenex.markdown.rule.inline.BoldRule
import com.bradenex.markdown.rule.inline.InlineBlockCodeRule
import com.bradenex.markdown.rule.inline.ItalicRule
import com.bradenex.markdown.rule.inline.LinkRule
import com.bradenex.markdown.rule.inline.ShortLinkRule
import com.bradenex.markdown.rule.inline.StrikeRule

class MarkdownFlavor : Flavor {

    /**
     * Starts as an empty list, so this flavor contributes no block rules of its own.
     */
    override val rules: List<Rule> = ArrayList()

    /**
     * Built once for each flavor instance. BoldRule is given the "*" string as its argument.
     */
    override val inlineRules: List<InlineRule> = listOf(
        StrikeRule(), ItalicRule(), BoldRule("*"),
        LinkRule(), ShortLinkRule(), InlineBlockCodeRule()
    )

    /**
     * This is a getter, so every read creates a new ParagraphRule instead of sharing one instance.
     */
    override val defaultRule: Rule
        get() = ParagraphRule()
}
