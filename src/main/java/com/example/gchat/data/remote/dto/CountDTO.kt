/*
 * Gson model carrying a group id with its unread-channel count and friend count.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CountDTO(
    @SerializedName("count_channel_unread") val countChannelUnread : Int,
    @SerializedName("count_friend") val countFriend : Int,
    @SerializedName("group_id") val groupId: Int
)
