/*
 * Holds one latitude and longitude pair, the form of the route's marker point, and either value
 * may be null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class RouterPointDTO(
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?,
)
