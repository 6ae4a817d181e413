/*
 * Gson model holding one nullable image URL read from the image_url key.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

data class ImageDTO(
    @SerializedName("image_url")
    var imageUrl: String?
)
