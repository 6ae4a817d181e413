/*
 * Gives the mode, map image URL and destination coordinates of the current station's route.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The coordinates stay null when absent, so callers must check both before using them.
 */
data class CurrentStationRoute(
    @SerializedName("mode")
    val mode: String? = "",
    @SerializedName("destination_lng")
    val destinationLng: Double? = null,
    @SerializedName("ghtk_map_image_url")
    val ghtkMapImageUrl: String? = "",
    @SerializedName("destination_lat")
    val destinationLat: Double? = null
)
