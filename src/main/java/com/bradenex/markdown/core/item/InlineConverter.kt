package com.bradenex.markdown.core.item

/** Turns the inline markdown of a block's text into the shown form, e.g. a Spanned. */
interface InlineConverter<T> {
    fun convert(content: String): T
}
