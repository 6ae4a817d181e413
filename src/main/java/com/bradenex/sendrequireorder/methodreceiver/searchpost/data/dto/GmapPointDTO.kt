/*
 * Holds a parsed points object: a type string and coordinate arrays that GmapRouterDTO reads as
 * [lng, lat].
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GmapPointDTO (
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("coordinates")
    @Expose
    val coordinates: List<Array<Double>>? = null,
)
