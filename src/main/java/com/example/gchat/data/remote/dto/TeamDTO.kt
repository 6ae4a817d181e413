package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** A team of a shop's staff as the server sends it. */
data class TeamDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("size") var size: Int? = null,
    @SerializedName("author") var author: UserDTO? = null,
    @SerializedName("members") var members: List<UserDTO>? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("modified") var modified: String? = null
)
