/*
 * Gson-mapped comment, listed under CustomerLiveStreamDTO.comments, with its own nested product
 * entries.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.remote

import com.google.gson.annotations.SerializedName

class CommentsLiveStreamDTO(
    @SerializedName("text")
    var text: String?,
    @SerializedName("products")
    var products: List<ProductLiveStreamDTO>?,
    @SerializedName("shop_post_comment_id")
    var shopPostCommentId: String?,
    @SerializedName("comment_id")
    var commentId: String?,
    @SerializedName("count_printed")
    var countPrinted: Int?,
    @SerializedName("sent_time")
    var sentTime: String?
)
