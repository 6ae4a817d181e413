package com.bradenex.shopservice.data.remote.response.social.quickreply

import com.google.gson.annotations.SerializedName

/** One image attached to a quick reply. */
data class ImageDataDTO(
    @SerializedName("url") val url: String? = null
)
