package com.bradenex.ghtk1001.ui.postlist.adapters

/**
 * How a post card is shown: in the feed, on the detail screen, in the admin review list, as a
 * pinned post, or read-only.
 */
enum class PostModeViewAdapter {
    POST,
    POST_DETAIL,
    ADMIN,
    PIN,
    VIEW
}
