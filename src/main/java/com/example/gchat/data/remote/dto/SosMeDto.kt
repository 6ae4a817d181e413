package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** An SOS request of the user as the server sends it. */
data class SosMeDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("creator_id") var creatorId: String? = null,
    @SerializedName("status_id") var statusId: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("channel_id") var channelId: String? = null,
    @SerializedName("created") var created: String? = null
)
