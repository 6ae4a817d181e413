/*
 * Represents one message event from the socket, with Gson parsing its nested channel and sender
 * objects into ChannelSocketDTO and SenderSocketDTO.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; createdAt stays a raw String and is not turned into a date here.
 */
data class DataMessage(
        @SerializedName("channel")
        val channel: ChannelSocketDTO?,
        @SerializedName("channel_id")
        val channelId: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("msg_type")
        val msgType: String?,
        @SerializedName("score")
        val score: String?,
        @SerializedName("sender")
        val sender: SenderSocketDTO?,
        @SerializedName("src")
        val src: String?,
        @SerializedName("text")
        val text: String?
)
