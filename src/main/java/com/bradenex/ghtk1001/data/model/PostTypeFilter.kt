/*
 * Pin states for filtering posts, each carrying its string form in value.
 */
package com.bradenex.ghtk1001.data.model

enum class PostTypeFilter(val value: String) {
    PIN("pinned"),
    UNPIN("unpinned"),
}
