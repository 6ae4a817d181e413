package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.google.gson.annotations.SerializedName

/** An image or video of a shop album or post: its link, kind and file id. */
data class ImageDTO(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("file_id") val fileId: String? = null
)
