/*
 * Mirrors one attachment object read from JSON by Gson; every field is nullable and mutable, so a
 * key missing from the response is left as null.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The mine property takes its value from either the mine key or the mime key, whichever the
 * response carries.
 */
data class AttachmentDTO(
    @SerializedName("duration")
    var duration: Double?,
    @SerializedName("ext")
    var ext: String?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("id")
    var id: String?,
    @SerializedName(value = "mine", alternate = ["mime"])
    var mine: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("width")
    var width: Int?,
    @SerializedName("thumbnail")
    var thumbnail: String?
)
