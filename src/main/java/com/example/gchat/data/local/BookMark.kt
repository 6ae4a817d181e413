/*
 * Gson model of a bookmarked message, holding the message itself and its channel, key, type and
 * owner fields.
 */
package com.example.gchat.data.local

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, channelName is mutable, so it can be filled in after parsing.
 */
data class BookMark(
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
    var channelName: String?,
    @SerializedName("message")
    val textMessage: TextMessage?
)
