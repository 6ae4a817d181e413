package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Where the courier (COD) of an order is now; both coordinates are null while the server sends none.
 */
data class CodLocation(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null
)
