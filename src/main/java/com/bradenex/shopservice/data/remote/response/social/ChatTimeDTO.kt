package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** When a customer (uid) last wrote to a page (pid) on Messenger. */
data class ChatTimeDTO(
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("pid") var pid: String? = null,
    @SerializedName("last_message_chat_time") var lastMessageChatTime: String? = null
)
