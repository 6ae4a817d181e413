/*
 * Carries a route read by Gson from JSON: its mode, polyline, origin and destination coordinates,
 * a marker point and a map image URL.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves that property null.
 */
data class RouterDTO(
    @SerializedName("marker_point")
    var markerPoint: RouterPointDTO?,
    @SerializedName("mode")
    var mode: String?,
    @SerializedName("polyline")
    var polyline: String?,
    @SerializedName("origin_lat")
    var originLat: Double?,
    @SerializedName("origin_lng")
    var originLng: Double?,
    @SerializedName("destination_lat")
    var destinationLat: Double?,
    @SerializedName("destination_lng")
    var destinationLng: Double?,
    @SerializedName("ghtk_map_image_url")
    var mapUrl: String?
)
