package com.example.gchat.data.model

/**
 * name is copied too when this is mapped to LocationAppointmentDto.
 */
class LocationAppointment (
    var address : String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var name: String? = null
)
