package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Gson body that reports views: post ids and their view counts, each comma-joined in the same order. */
class PostSeenRequest {
    @SerializedName("post_id")
    var postId: String? = null

    @SerializedName("total")
    var totalSeen: String? = null

    @SerializedName("type")
    var type: String? = null
}
