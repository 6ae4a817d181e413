package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** A reaction on a comment: its name, count, and "true" in me when the shop reacted. */
class ReactionDTO {
    @SerializedName("name") var name: String? = null
    @SerializedName("count") var count: Int = 0
    @SerializedName("me") var me: String = ""
}
