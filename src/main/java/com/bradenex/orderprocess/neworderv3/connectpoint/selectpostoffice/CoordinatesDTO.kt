/*
 * Gson maps JSON "lat" and "lng" onto nullable fields, and convertToModel turns them into a
 * CoordinatesModel, using 0.0 for any missing value.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoordinatesDTO(
    @SerializedName("lat")
    @Expose
    val lat: Double? = null,

    @SerializedName("lng")
    @Expose
    val lng: Double? = null
) {
    fun convertToModel(): CoordinatesModel{
        return CoordinatesModel(
            lat = lat ?: 0.0,
            lng = lng ?: 0.0
        )
    }
}
