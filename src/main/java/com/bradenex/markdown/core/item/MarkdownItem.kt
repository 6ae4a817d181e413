package com.bradenex.markdown.core.item

/** A block of parsed markdown (a paragraph, ...). */
interface MarkdownItem
