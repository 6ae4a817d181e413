/*
 * Holds a shop's id, code, name, phone, website, last address and avatar, each read by Gson from
 * the snake_case key named in its annotation.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a shop can also be built with no arguments and filled in
 * later through the mutable properties.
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
    var avatar: String? = null,
)
