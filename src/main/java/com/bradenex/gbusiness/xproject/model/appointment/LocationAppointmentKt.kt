package com.bradenex.gbusiness.xproject.model.appointment

/**
 * Copies address, lat and lng into the DTO.
 */
fun LocationAppointment.toLocationAppointmentDto(): LocationAppointmentDto {
    return LocationAppointmentDto(address = address, lat = lat, lng = lng)
}
