package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** One choice of a mail filter as the server lists it. */
data class TagFilterMailDTO(
    @field:SerializedName("id") var id: String? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("desc") var desc: String? = null,
    @field:SerializedName("avatar") var avatar: String? = null,
    @field:SerializedName("icon") var icon: String? = null
)
