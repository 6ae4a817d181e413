package com.example.gchat.data.remote.dto

import com.bradenex.gbusiness.xproject.model.appointment.RoomDto
import com.google.gson.annotations.SerializedName

/** A place an appointment can be held at, with its rooms, as the address search answers. */
data class LocationDTO(
    @SerializedName("address_id") val addressId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("rooms") val roomList: List<RoomDto>? = null
)
