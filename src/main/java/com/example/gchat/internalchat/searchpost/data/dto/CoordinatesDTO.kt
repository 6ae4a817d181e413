/*
 * Gson reads lat and lng numbers here, and convertToModel turns them into a CoordinatesModel.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.CoordinatesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoordinatesDTO(

    @Expose @SerializedName(value = "lat") val lat: Double? = null,
    @Expose @SerializedName(value = "lng") val lng: Double? = null
) {
    /**
     * A null coordinate becomes 0.0, so an empty payload yields (0.0, 0.0).
     */
    fun convertToModel(): CoordinatesModel = CoordinatesModel(lat ?: 0.0, lng ?: 0.0)
}
