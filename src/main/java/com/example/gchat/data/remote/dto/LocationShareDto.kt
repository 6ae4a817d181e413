package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** A shared location as a location message carries it in its desc. */
data class LocationShareDto(
    @SerializedName("address") val address: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("long") val long: Double? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_active") val isActive: String? = null,
    @SerializedName("is_user_location") val isUserLocation: Boolean? = null
)
