package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.google.gson.annotations.SerializedName

/** A short link of a post (api/v3/links). */
data class Link1001InputDTO(
    @SerializedName("url") val url: String? = null
)
