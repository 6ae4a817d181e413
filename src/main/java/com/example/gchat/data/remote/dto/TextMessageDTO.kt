/*
 * Holds one chat message as Gson maps it from JSON, with each field bound by its SerializedName
 * key rather than its Kotlin name. A quoted message nests as another TextMessageDTO, and the
 * sender and mentions reuse UserDTO.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The text and channelDTO defaults serve only Kotlin callers: with no no-argument constructor,
 * Gson leaves any absent key null.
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

    /** The channel a message search hit belongs to. */
    @SerializedName("channel")
    val channelDTO: ChannelDTO? = null
)
