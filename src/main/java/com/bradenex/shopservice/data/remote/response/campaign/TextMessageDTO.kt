/*
 * Holds one chat message as Gson maps it from JSON, binding each snake_case key to a Kotlin
 * property, with attachments, mentions, reactions, seen users, polls, position and channel kept as
 * nested DTOs and a quoted message nested as another instance of this same type.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * The empty-string default for text applies only when Kotlin code calls the constructor and omits
 * it. Every property is read-only except channel, which can be reassigned after parsing.
 */
data class TextMessageDTO(
    @SerializedName("attachments")
    val attachments: List<AttachmentDTO>?,
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("channel_mode")
    val channelMode: String?,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_pin")
    val isPin: Int?,
    @SerializedName("mentions")
    val mentions: List<UserDTO>?,
    @SerializedName("msg_type")
    val msgType: String?,
    @SerializedName("quote_message")
    val quoteMessage: TextMessageDTO?,
    @SerializedName("ref_id")
    val refId: String?,
    @SerializedName("sender")
    val sender: UserDTO?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("reactions")
    val reactions: List<ReactionDTO>?,
    @SerializedName("seen")
    val seenMessages: List<UserSeenDTO>?,
    @SerializedName("total_seen")
    val countSeenMessage: Int?,
    @SerializedName("polls")
    val pollList: List<PollDto>,
    @SerializedName("position")
    val position: MessagePositionDTO?,
    @SerializedName("channel")
    var channel: ChannelDTO?
)
