/*
 * Holds a suggestion's expire and type values, and keys missing from the JSON keep their
 * constructor defaults.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

data class SuggestDTO(
    @SerializedName("expire") val expire: String? = "",
    @SerializedName("type") val type: String? = "",
)
