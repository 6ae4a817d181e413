/*
 * Carries one read-only status string from JSON, null by default.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class OTPStatusDTO(
    @SerializedName("status")
    val status: String? = null,
)
