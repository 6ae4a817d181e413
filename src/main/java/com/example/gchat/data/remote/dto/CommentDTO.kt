/*
 * Holds one comment as Gson reads it from JSON, each property bound to its snake_case key by
 * @SerializedName. The comments property holds more CommentDTO values, so replies nest into a tree
 * of this same type.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null; isPin alone is a read-only val, and
 * the flag-like fields stay Int.
 */
data class CommentDTO(
    @SerializedName("comment_id")
    var id: String?,

    @SerializedName("attachments")
    var attachments: List<AttachmentDTO?>?,

    @SerializedName("author")
    var author: UserDTO?,

    @SerializedName("comments")
    var comments: List<CommentDTO?>?,

    @SerializedName("content")
    var content: String?,

    @SerializedName("created")
    var created: String?,

    @SerializedName("has_like")
    var hasLike: Int?,

    @SerializedName("parent_id")
    var parentId: String?,

    @SerializedName("total_comment")
    var totalComment: Int?,

    @SerializedName("total_like")
    var totalLike: Int?,

    @SerializedName("stickers")
    var stickerList: List<StickerDto?>? = null,

    @SerializedName("reactions")
    var reactionList: List<ReactionDto?>? = null,

    @SerializedName("mentions")
    var mentionList: List<UserDTO?>? = null,

    @SerializedName("post_id")
    var postId: String?,

    @SerializedName("anonymous")
    var anonymous: Int?,

    @SerializedName("is_pin")
    val isPin: Int? = null

)
