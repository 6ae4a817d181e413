package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** Body of the tag calls: a new tag (name and colours) or a tag of a channel (channel id and tag id). */
class TagRequest {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("channel_id")
    var channelId: String? = null

    @SerializedName("id")
    var id: String? = null
}
