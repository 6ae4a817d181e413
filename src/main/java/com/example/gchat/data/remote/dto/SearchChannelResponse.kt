/*
 * Holds a search reply of channels, users, messages and packages, each mapped by its JSON key into
 * a mutable list.
 */
package com.example.gchat.data.remote.dto

import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO
import com.google.gson.annotations.SerializedName

/**
 * A list stays null when the reply omits its key.
 */
class SearchChannelResponse {
    @SerializedName("channels")
    var channelList: List<ChannelDTO>? = null

    @SerializedName("users")
    var userList: List<UserDTO>? = null

    @SerializedName("messages")
    var messageList: List<TextMessageDTO>? = null

    @SerializedName("packages")
    var packageList: List<SearchChannelInforDTO>? = null
}
