package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one pick address (warehouse) of a marketplace shop; absent keys stay null.
 */
data class PickAddressMp(
    @SerializedName("id") var id: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("full_address") var fullAddress: String? = null
)
