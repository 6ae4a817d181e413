package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * thumbnail is Any?, so Gson yields whatever JSON shape arrives (string, number, map or list);
 * callers must check the type.
 */
data class AttachmentDTO(
    @SerializedName("duration")
    val duration: Double?,
    @SerializedName("ext")
    val ext: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("mine")
    val mine: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("thumbnail")
    val thumbnail: Any?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?
)
