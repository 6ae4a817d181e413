/*
 * Holds one location-search suggestion read by Gson: coordinates, address and name, all nullable
 * and null by default.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.google.gson.annotations.SerializedName

class SuggestSearchLocationDto(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("name") val name: String? = null
) {
}
