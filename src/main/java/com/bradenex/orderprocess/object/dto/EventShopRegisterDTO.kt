package com.bradenex.orderprocess.`object`.dto

import com.bradenex.orderprocess.`object`.Sender
import com.google.gson.annotations.SerializedName

/**
 * One event of the referral channel (a referred shop registered, became active or opened the
 * link); content is the escaped JSON text that names the shop.
 */
data class EventShopRegisterDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("created_ts")
    val createdTs: Long? = null,
    @SerializedName("sender_id")
    val senderId: Long? = null,
    @SerializedName("sender_key")
    val senderKey: String? = null,
    @SerializedName("sender_type")
    val senderType: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("sender")
    val sender: Sender? = null
)
