/*
 * Holds a latitude and longitude read by Gson from "lat" and "lng"; either one stays null when its
 * key is absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice

import com.google.gson.annotations.SerializedName

data class Coords(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null
)
