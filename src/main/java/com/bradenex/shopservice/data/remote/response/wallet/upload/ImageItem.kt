package com.bradenex.shopservice.data.remote.response.wallet.upload

import com.google.gson.annotations.SerializedName

/** One uploaded image: its original file name, its id and where it is served. */
data class ImageItem(
    @SerializedName("origin_name") val originName: String? = null,
    @SerializedName("image_id") val imageId: String? = null,
    @SerializedName("url") val url: String? = null
)
