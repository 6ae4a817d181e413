package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** One vote of a poll option: who voted and when. */
data class VotePollDto(
    @SerializedName("author")
    val author: UserDTO? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("created")
    val created: String? = null
)
