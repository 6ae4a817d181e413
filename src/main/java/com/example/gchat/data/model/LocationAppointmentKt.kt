/*
 * Maps a LocationAppointment to its DTO, passing address, lat, lng and name by position.
 */
package com.example.gchat.data.model

import com.bradenex.gbusiness.xproject.model.appointment.LocationAppointmentDto

fun LocationAppointment.toLocationAppointmentDto(): LocationAppointmentDto {
    return LocationAppointmentDto(
        address, lat, lng, name
    )
}
