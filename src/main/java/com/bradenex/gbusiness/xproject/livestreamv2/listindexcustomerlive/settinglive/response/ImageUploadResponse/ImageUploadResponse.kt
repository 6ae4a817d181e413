/*
 * Holds the server's reply to an image upload; Gson fills each property from the JSON key named in
 * its @SerializedName annotation.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.ImageUploadResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep these defaults.
 */
data class ImageUploadResponse(
    @SerializedName("image_id")
    var id: String? = "",

    @SerializedName("origin_name")
    var name: String = "",

    @SerializedName("ext")
    var ext: String = "",

    @SerializedName("mine")
    var mine: String = "",

    @SerializedName("size")
    var size: Double = 0.0,

    @SerializedName("url")
    var url: String = "",

    @SerializedName("recureUrl")
    var recureUrl: String = "",

    @SerializedName("created")
    var created: String = "",
)
