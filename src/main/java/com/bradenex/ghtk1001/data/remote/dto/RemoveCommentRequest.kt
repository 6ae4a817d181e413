package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Gson body that removes a comment of a post. */
class RemoveCommentRequest {
    @SerializedName("post_id")
    var postId: String? = null

    @SerializedName("comment_id")
    var commentId: String? = null
}
