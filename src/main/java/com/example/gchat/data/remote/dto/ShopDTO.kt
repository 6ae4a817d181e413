/*
 * Shop record decoded by Gson, mapping the last_address key to lastAddress.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so absent keys stay null and callers must
 * null-check each field.
 */
data class ShopDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("last_address")
    var lastAddress: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null
)
