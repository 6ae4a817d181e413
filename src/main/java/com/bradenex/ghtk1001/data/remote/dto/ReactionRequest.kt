/*
 * Holds the post id, comment id and type that Gson serializes as a reaction request body.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

class ReactionRequest {
    @SerializedName("post_id")
    var postId: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("comment_id")
    var commentId: String? = null
}
