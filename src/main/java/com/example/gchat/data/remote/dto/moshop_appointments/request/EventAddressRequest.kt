/*
 * Holds a free-text address and a latitude/longitude pair, all nullable, which Gson maps to the
 * matching JSON keys.
 */
package com.example.gchat.data.remote.dto.moshop_appointments.request

import com.google.gson.annotations.SerializedName

data class EventAddressRequest(
    @SerializedName("address")
    var address: String?,
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?
)
