/*
 * Carries a device id and a version, which Gson writes as device_id and version.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class CheckOTPRequest(
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("version") val version: String? = null,
)
