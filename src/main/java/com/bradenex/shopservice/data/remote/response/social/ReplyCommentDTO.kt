/*
 * Pairs a comment id with an msid; the key commentId is camelCase, unlike the other keys here.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

data class ReplyCommentDTO(
    @SerializedName("commentId")
    var commentId: String?,
    @SerializedName("msid")
    var msId: String?
)
