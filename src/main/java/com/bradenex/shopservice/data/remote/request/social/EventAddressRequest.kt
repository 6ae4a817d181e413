/*
 * Address text with latitude and longitude as doubles, all nullable; EventRequest nests it as its
 * address.
 */
package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

data class EventAddressRequest(
    @SerializedName("address")
    var address: String?,
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?
)
