package com.bradenex.gbusiness.xproject.model.appointment

/**
 * Copies address, lat, lng and name into the DTO.
 */
fun LocationAppointment.toLocationAppointmentDto(): LocationAppointmentDto {
    return LocationAppointmentDto(address = address, lat = lat, lng = lng, name = name)
}
