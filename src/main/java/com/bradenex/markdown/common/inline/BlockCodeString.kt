/*
 * Value type that pairs block-code text with a children flag, equal when both match.
 */
package com.bradenex.markdown.common.inline

import com.bradenex.markdown.core.item.inline.MarkdownString

data class BlockCodeString(
    override val content: String,
    override val isChildrenEnabled: Boolean
) : MarkdownString()
