/*
 * Holds one sticker category parsed by Gson; every field is mutable and nullable, and the id and
 * timestamps stay strings.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CategoryStickerDto(
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("created") var created: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("modified") var modified: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("type") var type: String?
)
