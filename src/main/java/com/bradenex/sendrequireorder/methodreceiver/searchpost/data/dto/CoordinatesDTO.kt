/*
 * Holds a latitude/longitude pair parsed from JSON and turns it into a CoordinatesModel.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto

import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.CoordinatesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoordinatesDTO (
    @SerializedName("lat")
    @Expose
    val lat: Double? = null,
    @SerializedName("lng")
    @Expose
    val lng: Double? = null,
){
    fun convertToModel(): CoordinatesModel {
        // Missing lat or lng becomes 0.0; lat 10.5 alone gives (10.5, 0.0).
        return CoordinatesModel(lat ?: 0.0, lng ?: 0.0)
    }
}
