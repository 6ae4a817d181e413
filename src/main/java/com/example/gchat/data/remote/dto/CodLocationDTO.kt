/*
 * Holds a latitude and longitude pair parsed by Gson, both defaulting to zero.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CodLocationDTO(
    @SerializedName("lat") val lat: Double? = 0.0,
    @SerializedName("lng") val lng: Double? = 0.0,
)
