/*
 * Gson model of the server's reply for an uploaded file, which the mappers copy into a stored
 * attachment row.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The mime field reads either "mine" or "mime" from the JSON. Thumbnail is typed Any, and the
 * mapper keeps it only when it is a String. Every field defaults to null.
 */
data class AttachmentDTO(
    @SerializedName("duration")
    val duration: Double? = null,
    @SerializedName("ext")
    val ext: String? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("id_temp")
    val idTemp: String? = null,
    @SerializedName(value = "mine", alternate = ["mime"])
    val mime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("thumbnail")
    val thumbnail: Any? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null
)
