package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

// image data
data class ImageDataDto(
    @SerializedName("file_name")
    val filename: String? = null,
    @SerializedName("file_id")
    val fileId: String? = null,
    @SerializedName("url")
    val url: String? = null
)
