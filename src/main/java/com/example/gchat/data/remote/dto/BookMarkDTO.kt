/*
 * Gson model of a bookmark as the server sends it. It matches the local BookMark except that the
 * message is a TextMessageDTO and channelName is read-only.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BookMarkDTO(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("key_id")
    val keyId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("user_key")
    val userKey: String?,
    @SerializedName("channel_name")
    val channelName: String?,
    @SerializedName("message")
    val textMessageDTO: TextMessageDTO?
)
