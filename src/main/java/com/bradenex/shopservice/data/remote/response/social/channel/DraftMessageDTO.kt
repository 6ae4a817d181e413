package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

/** The text a user left unsent in a channel, with the users it mentions. */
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
