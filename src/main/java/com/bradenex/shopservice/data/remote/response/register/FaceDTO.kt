/*
 * Gson model pairing a face type string with a nullable list of images.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

data class FaceDTO(
    @SerializedName("images")
    var images: List<ImageDTO>?,

    @SerializedName("type")
    var type: String?
)
