package com.example.gchat.data.remote.dto._1001

import com.google.gson.annotations.SerializedName

/** A news category as the server lists it. */
data class Category1001Dto(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("name") var name: String? = null
)
