/*
 * Value type for italic text and its children flag, compared by both fields.
 */
package com.bradenex.markdown.common.inline

import com.bradenex.markdown.core.item.inline.MarkdownString

data class ItalicString(
    override val content: String,
    override val isChildrenEnabled: Boolean
) : MarkdownString()
