/*
 * Gson model for one post's totals of channels, reactions, views and comments, keyed by post_id.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexMultiLiveStreamData

import com.google.gson.annotations.SerializedName

/**
 * The 0 default for totalComment applies when Kotlin code builds the object; Gson can create
 * instances without calling this constructor.
 */
data class PostIndexDataHasId (
    @SerializedName("post_id")
    var postId: String?,
    @SerializedName("total_channel")
    var totalChannel: Int?,
    @SerializedName("total_reaction")
    var totalReaction: Int?,
    @SerializedName("total_view")
    var totalView: Int?,
    @SerializedName("total_comment")
    var totalComment: Int? = 0
)
