package com.bradenex.shopservice.data.remote.response.social

import com.bradenex.shopservice.data.remote.response.social.channel.UserDTO
import com.google.gson.annotations.SerializedName

/** A comment under a post: who wrote it, when, its text, attachments and reactions. */
data class GCommentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("sender") val sender: UserDTO? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("status") val status: String = "",
    @SerializedName("score") val score: String? = null,
    @SerializedName("attachments") val listAttachments: List<AttachmentDTO>? = null,
    @SerializedName("last_id") val lastId: String? = null,
    @SerializedName("desc") val reactionDTO: List<ReactionDTO> = emptyList()
)
