/*
 * Holds one image record that Gson parses, with each field null when its key is missing.
 */
package com.bradenex.sendrequireorder.campaign.remote.scenario

import com.google.gson.annotations.SerializedName

class ImageResponse {
    /**
     * Gson also accepts "id" for this field, as it accepts "name" for originName.
     */
    @SerializedName(value = "image_id", alternate = ["id"])
    var imageId: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName(value = "origin_name", alternate = ["name"])
    var originName: String? = null

    @SerializedName("url")
    var url: String? = null
}
