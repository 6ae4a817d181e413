/*
 * Carries an order link decoded by Gson; every field is nullable and defaults to an empty string
 * or zero when built in Kotlin.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LinkOrderDTO(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("qr_code")
    val qrCode: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("url")
    val url: String? = ""
)
