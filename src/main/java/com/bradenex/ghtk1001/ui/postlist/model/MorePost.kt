/*
 * Holds one read-only count that must be given at construction.
 */
package com.bradenex.ghtk1001.ui.postlist.model

data class MorePost(
    val count: Int
)
