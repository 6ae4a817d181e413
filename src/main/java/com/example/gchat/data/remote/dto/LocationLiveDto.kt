package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** A live location share as the server returns it. */
data class LocationLiveDto(
    @SerializedName("message_id")
    val messageId: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("duration")
    val duration: Int? = null
)
