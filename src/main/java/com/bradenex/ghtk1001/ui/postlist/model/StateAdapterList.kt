package com.bradenex.ghtk1001.ui.postlist.model

/**
 * Which list the post list shows; it picks the rows around the posts (header, quick actions,
 * filters, pins). Screens pass it by name through the EXTRA_STATE_ADAPTER argument.
 */
enum class StateAdapterList {
    STATE_NEW_FEED,
    STATE_NEW_FEED_GHTK_NEW,
    STATE_NONE,
    STATE_CATEGORY,
    STATE_SEARCH_CATEGORY,
    STATE_HASHTAG,
    STATE_MANAGE,
    STATE_DONATE,
    STATE_PIN,
    STATE_REVIEW_POST
}
