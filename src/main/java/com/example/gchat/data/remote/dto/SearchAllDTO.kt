/*
 * Holds a combined search reply, where Gson fills one nullable list each for users, channels,
 * messages, packages and teams.
 */
package com.example.gchat.data.remote.dto

import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO
import com.google.gson.annotations.SerializedName

/**
 * A list stays null, not empty, when its key is missing.
 */
class SearchAllDTO(
    @SerializedName("users")
    val userList: List<UserDTO>?,
    @SerializedName("channels")
    val channelList: List<ChannelDTO>?,
    @SerializedName("messages")
    val messageList: List<TextMessageDTO>?,
    @SerializedName("packages")
    val packageList: List<SearchChannelInforDTO>?,
    @SerializedName("teams")
    val teamsList: List<TeamDTO>?
)
