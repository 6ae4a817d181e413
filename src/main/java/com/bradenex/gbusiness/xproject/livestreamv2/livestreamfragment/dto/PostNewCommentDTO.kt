/*
 * Holds one comment post as Gson maps it from JSON: its text, attachments, a list of
 * GCommentNewDTO comments, paging ids, live status, type and counters.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.gbusiness.xproject.model.ProductAttachmentDTO
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. Fields
 * missing from the JSON stay null. content is the only property that cannot be reassigned after
 * construction.
 */
data class PostNewCommentDTO(
    @SerializedName("attachments")
    var attachments: List<ProductAttachmentDTO>? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("created_at")
    var created_at: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("last_id")
    var lastId: String? = null,

    @SerializedName("pid")
    var pid: String? = null,

    @SerializedName("comments")
    var comments: ArrayList<GCommentNewDTO>? = null,
    @SerializedName("last_interaction_time")
    var lastInteractionTime: String? = null,

    @SerializedName("live_status")
    var live_status: String? = null,

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("total_comment")
    var totalComment: Int? = null,

    @SerializedName("total_deal")
    var totalDeal: Int? = null,

    @SerializedName("hide_count_comment")
    var hideCountComment: Boolean? = null
)
