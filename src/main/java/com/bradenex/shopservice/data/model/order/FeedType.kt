package com.bradenex.shopservice.data.model.order

/** Stage of the chat that an order comes from (feed type values 1, 2, 3). */
enum class FeedType {
    DANG_CHAT,
    DANG_CHOT,
    DA_CHOT
}
