package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** The latest reaction of a post, as the server sends it. */
data class LastReactionDto(
    @SerializedName("author") var authorDTO: UserDTO? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("pid") var pid: String? = null
)
