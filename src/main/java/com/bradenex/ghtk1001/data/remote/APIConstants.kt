/*
 * Collects endpoint paths as const strings, so they can be used in annotation arguments as well as
 * in ordinary code; each holds only a path, with no host.
 */
package com.bradenex.ghtk1001.data.remote

object APIConstants {
    // News
    const val API_POST_NEWS = "/api/v3/posts"
    const val API_UPDATE_POST_SEEN = "/api/v3/post/users"
    const val API_COMMENT_NEWS = "/api/v3/comments"
    const val API_LIKE_REACTIONS = "/api/v3/reactions"
    const val API_NEWS_NOTIFY = "/api/v3/news/notifications"
    /**
     * Extends the notifications path with a count segment.
     */
    const val API_COUNT_NOTIFY = "/api/v3/news/notifications/count"

    // Get Infor
    const val API_GET_INFOR = "/api/v3/auth/access_token"

    // Wish
    const val API_WISH = "/api/v3/wish"
    const val API_WISH_COUNT = "/api/v3/wish/counts"

    //Donation
    const val API_DONATION = "/api/v3/donations"
    const val API_DONATION_CONTEXT = "/api/v3/donation_contexts"

    /**
     * Unlike the other paths here, this one sits under the gc prefix.
     */
    const val API_TOP_PRODUCT_LIST = "/api/gc/v3/ff/products/top/approved"

    //Setting
    const val API_SETTINGS_NEWS = "api/v3/settings"
}
