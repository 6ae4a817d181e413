package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson body of a report of a post or of a poll option; fields left null are omitted.
 */
class ReportPostRequest {
    @SerializedName("post_id")
    var postId: String? = null

    @SerializedName("poll_id")
    var pollId: Long? = null

    @SerializedName("poll_option_id")
    var pollOptionId: Long? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("reason")
    var reason: String? = null
}
