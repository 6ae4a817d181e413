/*
 * Holds one route point's coordinates, type and two status flags read from JSON.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must check lat and lng first.
 */
data class MapPoint(
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("is_passed") var isPassed: Boolean? = null,
    @SerializedName("is_green") var isGreen: Boolean? = null
)
