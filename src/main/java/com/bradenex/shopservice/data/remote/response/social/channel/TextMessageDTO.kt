/*
 * Holds one chat message as Gson decodes it from JSON, with each property bound to its snake_case
 * key through @SerializedName. quoteMessage has the same type, so a quoted message is parsed
 * recursively inside its parent. Attachments, mentions, reactions, seen users, polls and
 * appointments are decoded as lists of their own DTOs. Flags such as is_pin, is_echo and is_seen
 * stay raw Int values rather than Booleans.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO
import com.google.gson.annotations.SerializedName

/**
 * Three properties accept two key names: desc also reads "snippet", id also reads "message_id",
 * and sender also reads "user". Payloads using either name fill the same property. If both names
 * appear in one object, Gson keeps the value it reads last.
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
    @SerializedName(value = "desc", alternate = ["snippet"])
    val desc: String?,
    @SerializedName(value = "id", alternate = ["message_id"])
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
    @SerializedName(value = "sender", alternate = ["user"])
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
    @SerializedName("appointments")
    val appointmentList: List<AppointmentDTO>? = null,
    @SerializedName("channel")
    val channelDTO: ChannelDTO? = null,
    @SerializedName("mid")
    val mid: String? = null,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("parent_id")
    val parentID: String?,
    @SerializedName("sent_at")
    val sentAt: String?,
    @SerializedName("is_echo")
    val isEcho: Int?,
    @SerializedName("is_seen")
    val isSeen: Int?,
    @SerializedName("social_type")
    val socialType: String?,
    @SerializedName("post_id")
    val postId: String?,
    @SerializedName("last_id")
    val lastId: String?
)
