package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * A quick reply of the chat's api/v3/quick_reply: desc holds the JSON list of the messages it sends
 * (the same "desc" the create and edit requests post).
 */
data class QuickReplyDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("desc")
    val desc: String? = null
)
