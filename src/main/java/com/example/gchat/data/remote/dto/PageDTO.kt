/*
 * Describes a page decoded from JSON by Gson, where the alternate names let accountName, type and
 * ido each be read from either of two keys.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The "" default on type applies to direct constructor calls, and avatar, id, name and ido are var
 * so they can be reassigned after decoding.
 */
data class PageDTO(
    @SerializedName("account_name", alternate = ["accountName"]) val accountName: String?,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("cover_photo") val coverPhoto: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("is_group") val isGroup: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("notification") val notification: Int?,
    @SerializedName("type", alternate = ["social_type"]) val type: String? = "",
    @SerializedName("ido", alternate = ["pid"]) var ido: String?
)
