package com.bradenex.markdown.rule

import com.bradenex.markdown.common.Paragraph
import com.bradenex.markdown.core.item.MarkdownItem
import com.bradenex.markdown.core.rules.Rule

/** Takes all the lines it is given as one paragraph, their line breaks kept. */
class ParagraphRule : Rule {

    private var linesConsumed = 1

    override fun conforms(lines: List<String>): Boolean {
        linesConsumed = maxOf(1, lines.size)
        return true
    }

    override fun getLinesConsumed(): Int = linesConsumed

    override fun toMarkdownItem(lines: List<String>): MarkdownItem = Paragraph(lines.joinToString("\n"))
}
