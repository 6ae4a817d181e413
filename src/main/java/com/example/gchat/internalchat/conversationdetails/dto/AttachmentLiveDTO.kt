package com.example.gchat.internalchat.conversationdetails.dto

import com.google.gson.annotations.SerializedName

/** An image, video or sticker sent in a live stream message: its id and address. */
data class AttachmentLiveDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("url") var url: String? = null
)
