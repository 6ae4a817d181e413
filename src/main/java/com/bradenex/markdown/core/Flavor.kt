package com.bradenex.markdown.core

import com.bradenex.markdown.core.rules.InlineRule
import com.bradenex.markdown.core.rules.Rule

/**
 * A markdown dialect: the block rules tried in order, the inline rules, and the rule for lines that
 * no block rule takes.
 */
interface Flavor {
    val rules: List<Rule>
    val inlineRules: List<InlineRule>
    val defaultRule: Rule
}
