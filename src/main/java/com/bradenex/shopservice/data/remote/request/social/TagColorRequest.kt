package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** Creates a coloured tag. */
data class TagColorRequest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("background_color") var backgroundColor: String? = null,
    @SerializedName("type") var type: String? = null
)
