/*
 * Pairs a user and a channel with that channel's last message, as decoded by Gson.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ListMessageDTO(
    @SerializedName("user_id")
    val userID: String?,
    @SerializedName("channel_id")
    val channelID: String?,
    @SerializedName("last_message")
    val message: TextMessageDTO?
)
