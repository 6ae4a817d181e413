/*
 * An event's location from JSON: an address string plus latitude and longitude, each nullable.
 */
package com.bradenex.shopservice.data.remote.response.social.event

import com.google.gson.annotations.SerializedName

data class EventAddressDTO(
    @SerializedName("address")
    var address: String?,
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?
)
