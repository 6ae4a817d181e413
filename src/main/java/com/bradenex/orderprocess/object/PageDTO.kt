/*
 * Gson-mapped page or group record with every field nullable; "type" may also come from
 * "social_type" and "ido" from "pid", and only avatar, id, name and ido can be reassigned after
 * parsing.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Data-class equals, hashCode and copy cover all twelve fields, including the four mutable ones.
 */
data class PageDTO(
    @SerializedName("account_name")
    val accountName: String?,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("cover_photo")
    val coverPhoto: String?,

    @SerializedName("created")
    val created: String?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("is_group")
    val isGroup: Int?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("notification")
    val notification: Int?,

    @SerializedName(value = "type", alternate = ["social_type"])
    val type: String?,

    @SerializedName(value = "ido", alternate = ["pid"])
    var ido: String?,
)
