package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** A sticker as the server sends it and as a sticker message carries it in its desc. */
data class StickerDto(
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("category_id") var categoryId: String? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("modified") var modified: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("sticker") var sticker: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("time_frame") var timeFrame: Float? = null
)
