package com.bradenex.markdown.core

import android.text.Spanned
import com.bradenex.markdown.core.item.InlineConverter
import com.bradenex.markdown.core.rules.Rule

/** A parser for one [Flavor]: picks the block rule for the head of the text; converts inline markdown. */
class MarkyMark(private val flavor: Flavor, val mInlineConverter: InlineConverter<Spanned>) {

    /** The first block rule that takes [lines], else the flavor's default rule. */
    fun getRuleForLines(lines: List<String>): Rule? {
        for (rule in flavor.rules) {
            if (rule.conforms(lines)) {
                return rule
            }
        }
        val default = flavor.defaultRule
        return if (default.conforms(lines)) default else null
    }
}
