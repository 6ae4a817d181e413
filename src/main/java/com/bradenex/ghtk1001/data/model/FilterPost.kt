package com.bradenex.ghtk1001.data.model

/** The order of the feed the user picks; its name is saved and sent as the filter setting. */
enum class FilterPost {
    NEW_ACTIVITY,
    RECENT_POSTS
}
