package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one entry of an order's "logs"; absent keys stay null.
 */
data class LogMp(
    @SerializedName("created") var created: String? = null,
    @SerializedName("desc") var desc: String? = null
)
