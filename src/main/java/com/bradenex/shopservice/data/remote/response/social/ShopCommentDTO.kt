/*
 * Holds the three Gson-mapped string fields of a comment response, any of which may be null.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

data class ShopCommentDTO(
        @SerializedName("mid")
        var mid: String?,
        @SerializedName("msid")
        var msId: String?,
        @SerializedName("post_id")
        var postId: String?,
)
