/*
 * Describes a route destination by latitude and longitude, with a mode and a map image URL.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Coordinates default to null and strings to empty; every field is mutable.
 */
data class CurrentStationRoute (
    @SerializedName("mode")
    var mode: String? = "",

    @SerializedName("destination_lng")
    var destinationLng: Double? = null,

    @SerializedName("ghtk_map_image_url")
    var ghtkMapImageUrl: String? = "",

    @SerializedName("destination_lat")
    var destinationLat: Double? = null
)
