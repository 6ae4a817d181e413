package com.bradenex.markdown.core.rules

import com.bradenex.markdown.core.item.MarkdownItem

/** A block rule: whether it takes the lines at the head of the text, how many, and what it makes of them. */
interface Rule {
    fun conforms(lines: List<String>): Boolean

    /** How many lines the last [conforms] that answered true took. */
    fun getLinesConsumed(): Int

    fun toMarkdownItem(lines: List<String>): MarkdownItem?
}
