/*
 * Maps an image record from JSON, through Gson, to its id, name and path.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class ImageFromIdDTO(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("path") val path: String? = ""
)
