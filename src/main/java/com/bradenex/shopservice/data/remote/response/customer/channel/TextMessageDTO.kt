/*
 * Holds one chat message as Gson parses it from JSON. Each property is bound to a snake_case key
 * through @SerializedName. A quoted message nests as another instance of this same type. Mentions,
 * reactions, seen entries, polls, position and the owning channel map to their own DTOs.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.bradenex.shopservice.data.remote.response.campaign.AttachmentDTO
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either "id" or "message_id" for id, and either "sender" or "user" for sender, so
 * payloads that use either key fill the same property. Only channel is a var, so it can be
 * reassigned after parsing.
 */
data class TextMessageDTO(
    @SerializedName("attachments") val attachments: List<AttachmentDTO>?,
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("channel_mode") val channelMode: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("id", alternate = ["message_id"])
    val id: String?,
    @SerializedName("is_pin") val isPin: Int?,
    @SerializedName("mentions") val mentions: List<UserDTO>?,
    @SerializedName("msg_type") val msgType: String?,
    @SerializedName("quote_message") val quoteMessage: TextMessageDTO?,
    @SerializedName("ref_id") val refId: String?,
    @SerializedName("sender", alternate = ["user"]) val sender: UserDTO?,
    @SerializedName("status") val status: Int?,
    @SerializedName("text") val text: String? = "",
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("reactions") val reactions: List<ReactionDTO>?,
    @SerializedName("seen") val seenMessages: List<UserSeenDTO>?,
    @SerializedName("total_seen") val countSeenMessage: Int?,
    @SerializedName("polls") val pollList: List<PollDto>,
    @SerializedName("position") val position: MessagePositionDTO?,
    @SerializedName("channel") var channel: ChannelDTO?,
)
