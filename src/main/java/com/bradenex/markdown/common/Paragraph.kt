package com.bradenex.markdown.common

import com.bradenex.markdown.core.item.MarkdownItem

/** A block of text, its inline markdown still unconverted. */
data class Paragraph(val content: String) : MarkdownItem
