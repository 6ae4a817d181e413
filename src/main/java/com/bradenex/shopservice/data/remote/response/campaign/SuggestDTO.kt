/*
 * Carries the expire and type strings of a suggestion; both are nullable and default to empty.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class SuggestDTO(
    @SerializedName("expire")
    val expire: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
