/*
 * Holds one post as read from a JSON response through Gson's SerializedName mapping, covering the
 * post's content, counters, author, reactions, polls, donations, tags and categories. Every field
 * is nullable, so a key left out of the JSON needs no special handling in the mapping itself, and
 * callers must check for null before use.
 */
package com.example.gchat.data.remote.dto

import com.example.gchat.data.remote.dto._1001.Category1001Dto
import com.example.gchat.data.remote.dto.donate.DonateDto
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * Flags such as has_like, is_pin, is_favorite and is_block_comment arrive as Int rather than
 * Boolean. The status field takes its value from either a "status" or a "live_status" key. The
 * items list nests further PostDTO values, so one post can carry child posts.
 */
data class PostDTO(
    @SerializedName("attachments") var attachments: List<AttachmentDTO>?,
    @SerializedName("author") var author: UserDTO?,
    @SerializedName("content") var content: String?,
    @SerializedName("created") var created: String?,
    @SerializedName("has_like") var hasLike: Int?,
    @SerializedName("is_pin") var isPin: Int?,
    @SerializedName("last_comment") var lastComment: CommentDTO?,
    @SerializedName("post_id") var postId: String?,
    @SerializedName("score") var score: Long?,
    @SerializedName("total_comment") var totalComment: Int?,
    @SerializedName("total_like") var totalLike: Int?,

    @SerializedName("reactions")
    var reactionList: List<ReactionDto>? = null,

    @SerializedName("last_reaction")
    var lastReaction: LastReactionDto? = null,

    @SerializedName("mentions")
    var mentionList: List<UserDTO>? = null,

    @SerializedName("desc")
    var desc: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName(value = "status", alternate = ["live_status"])
    var status: String? = null,

    @SerializedName("polls")
    var pollList: List<PollDto>? = null,

    @SerializedName("award")
    var award: AwardDTO? = null,

    @SerializedName("page")
    val page: PageDTO? = null,

    @SerializedName("donations")
    var donateList: List<DonateDto>? = null,

    @SerializedName("tags")
    var tagList: List<TagDTO>? = null,

    @SerializedName("categories")
    var categoryList: List<Category1001Dto>? = null,

    @SerializedName("is_favorite")
    var isFavorite: Int? = null,

    @SerializedName("anonymous")
    var anonymous: String? = null,

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("items")
    var itemList: List<PostDTO>? = null,

    @SerializedName("is_block_comment")
    var isBlockComment: Int? = null
)
