/*
 * Value type for inline text and its children flag, compared by both fields.
 */
package com.bradenex.markdown.common.inline

import com.bradenex.markdown.core.item.inline.MarkdownString

data class InlineString(
    override val content: String,
    override val isChildrenEnabled: Boolean
) : MarkdownString()
