/*
 * Route result parsed by Gson: mode, polyline string, origin and destination coordinates, a marker
 * point and a map image URL. No parameter has a default, so Kotlin callers must pass all eight.
 * Any of them may arrive null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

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
    var mapUrl: String?,
)
