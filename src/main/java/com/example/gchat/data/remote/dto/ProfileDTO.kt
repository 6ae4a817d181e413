/*
 * Holds a user profile parsed by Gson, each property bound to its snake_case JSON key through
 * @SerializedName. Every constructor parameter has a default, so a missing key keeps that default,
 * while an explicit JSON null still gives null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProfileDTO(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("delivered_ratio")
    val deliveredRatio: String? = "",
    @SerializedName("fullname")
    val fullname: String? = "",
    @SerializedName("med_prep_time")
    val medPrepTime: String? = "",
    @SerializedName("qr_code")
    val qrCode: String? = "",
    @SerializedName("rate_success")
    val rateSuccess: String? = "",
    @SerializedName("share_link")
    val shareLink: String? = "",
    @SerializedName("speed")
    val speed: String? = "",
    @SerializedName("tag_name")
    val tagName: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("speed_type")
    val speedType: Int? = null
)
