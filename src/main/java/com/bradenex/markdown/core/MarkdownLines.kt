package com.bradenex.markdown.core

import com.bradenex.markdown.core.rules.Rule

/** The lines of a markdown text that no rule has taken yet. */
class MarkdownLines(content: String) {

    private val remaining: MutableList<String> = content.split("\n").toMutableList()

    val lines: List<String>
        get() = remaining.toList()

    fun isEmpty(): Boolean = remaining.isEmpty()

    /** The first [count] lines (fewer if fewer are left). */
    fun getLines(count: Int): List<String> = remaining.take(count)

    fun removeLinesForRule(rule: Rule) {
        // At least one line goes, so a rule that takes none cannot stall the caller's loop.
        repeat(maxOf(1, rule.getLinesConsumed()).coerceAtMost(remaining.size)) { remaining.removeAt(0) }
    }
}
