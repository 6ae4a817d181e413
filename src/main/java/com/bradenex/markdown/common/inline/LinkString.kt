/*
 * Link value holding a url, title, text and children flag. Every field has a default, so Java
 * callers can leave out trailing arguments.
 */
package com.bradenex.markdown.common.inline

import com.bradenex.markdown.core.item.inline.MarkdownString

data class LinkString @JvmOverloads constructor(
    val url: String? = "",
    val title: String? = "",
    override val content: String = "",
    override val isChildrenEnabled: Boolean = false
) : MarkdownString()
