/*
 * Immutable Gson DTO with the same four fields as LocationAppointment, all defaulting to null, so
 * it can be built from any subset of them.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.google.gson.annotations.SerializedName

data class LocationAppointmentDto(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null,
    @SerializedName("name")
    val name: String? = null
)
