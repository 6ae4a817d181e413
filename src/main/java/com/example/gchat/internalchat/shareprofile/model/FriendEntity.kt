/*
 * Gson-mapped friend record keyed by friend_key, its only non-null field.
 */
package com.example.gchat.internalchat.shareprofile.model

import com.google.gson.annotations.SerializedName

/**
 * userId also reads the key "user_id " with a trailing space, through Gson's alternate names.
 */
data class FriendEntity(
    @SerializedName("friend_key")
    val friendKey:String,
    @SerializedName("channel_id")
    val channelId:String?,
    @SerializedName("last_action_time")
    val lastActionTime:String?,
    @SerializedName("describe")
    val describe:String?,
    @SerializedName(value = "user_id", alternate = ["user_id "])
    val userId: String? = ""

)
