/*
 * Gson maps one social message from JSON onto these properties by their @SerializedName keys, and
 * every property is nullable, so a missing key reads as null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The creation time comes twice, as the created_at string and the created_ts number.
 */
data class SocialMessageDTO(
    @SerializedName("attachments") val attachments: String?,
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("created_ts") val createdTs: Long?,
    @SerializedName("data") val data: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("post_id") val postId: String?,
    @SerializedName("ref_id") val refId: String?,
    @SerializedName("sender_id") val senderId: String?,
    @SerializedName("sender_name") val senderName: String?,
    @SerializedName("src") val src: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("type") val type: String?
)
