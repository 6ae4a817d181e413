/*
 * Request body carrying an optional device id and app version for an OTP check.
 */
package com.bradenex.orderprocess.`object`.dto

import com.google.gson.annotations.SerializedName

data class CheckOTPRequest(
    @SerializedName("device_id")
    val deviceId: String? = null,

    @SerializedName("version")
    val version: String? = null,
)
