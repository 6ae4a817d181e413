package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Body that starts sharing a live location in a channel for duration minutes. */
class LocationLiveRequest {
    @SerializedName("content")
    var content: String? = null

    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("channel_id")
    var channelId: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null
}
