/*
 * One channel's unsent draft: its text, the users it mentions, and its created and modified
 * stamps.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The stamps stay as raw strings. When the mentions key is missing, mentions is an empty list.
 */
class DraftMessageDTO(
    @SerializedName("channel_id")
    var channelId: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("created")
    var created: String? = null,

    @SerializedName("modified")
    var modified: String? = null,

    @SerializedName("mentions")
    var mentions: List<UserDTO> = listOf()
)
