/*
 * Nullable latitude and longitude pair that RouterDTO uses as its marker point.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RouterPointDTO(
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?
)
