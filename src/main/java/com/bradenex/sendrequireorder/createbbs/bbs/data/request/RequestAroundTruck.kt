/*
 * Holds a latitude and longitude pair as nullable strings that Gson maps to the lat and lng keys.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.request

import com.google.gson.annotations.SerializedName

data class RequestAroundTruck(
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
)
