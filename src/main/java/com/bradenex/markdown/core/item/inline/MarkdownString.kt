package com.bradenex.markdown.core.item.inline

/**
 * A piece of inline markdown text; [isChildrenEnabled] says whether inline rules run inside it.
 */
abstract class MarkdownString {
    abstract val content: String
    abstract val isChildrenEnabled: Boolean
}
