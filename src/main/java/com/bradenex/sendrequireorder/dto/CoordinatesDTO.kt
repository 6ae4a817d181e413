/*
 * Reads lat and lng from JSON and turns them into a CoordinatesModel.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.sendrequireorder.model.CoordinatesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoordinatesDTO(
    @Expose
    @SerializedName("lat")
    val lat: Double? = null,
    @Expose
    @SerializedName("lng")
    val lng: Double? = null,
) {
    /**
     * A missing lat or lng becomes 0.0, so lat 10.5 with lng null gives a model built from 10.5
     * and 0.0.
     */
    fun convertToModel(): CoordinatesModel {
        return CoordinatesModel(
            this.lat ?: 0.0,
            this.lng ?: 0.0
        )
    }
}
