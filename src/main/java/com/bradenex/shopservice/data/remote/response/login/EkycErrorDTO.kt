/*
 * Gson-mapped error body carrying a nullable ekyc_code string.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class EkycErrorDTO(
    @SerializedName("ekyc_code")
    var ekycCode: String?
)
