package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

/** A pick-up address of the shop. */
data class PickAddress(
    @SerializedName("id") val id: String? = null,
    @SerializedName("address") val address: String? = null
)
