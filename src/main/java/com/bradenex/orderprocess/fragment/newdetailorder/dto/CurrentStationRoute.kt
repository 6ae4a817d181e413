/*
 * Gson model of a route's destination coordinates, travel mode and map image URL, with mutable
 * fields.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class CurrentStationRoute(
    @SerializedName("mode")
    var mode: String? = "",
    @SerializedName("destination_lng")
    var destinationLng: Double? = null,

    @SerializedName("ghtk_map_image_url")
    var ghtkMapImageUrl: String? = "",
    @SerializedName("destination_lat")
    var destinationLat: Double? = null
)
