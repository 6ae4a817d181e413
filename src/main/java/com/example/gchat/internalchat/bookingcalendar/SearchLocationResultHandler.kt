/*
 * Receives the location search result. It stores a LocationAppointment and the chosen room on the
 * view model; the LocationAppointment takes the detail's full name (or its display address when
 * that is null) and its coordinates. It then enables saving and writes the room-prefixed label
 * through buildLocation. A null detail still stores a LocationAppointment with null fields, which
 * counts as a chosen location for the save checks.
 */
package com.example.gchat.internalchat.bookingcalendar

import com.example.gchat.data.model.LocationAppointment
import com.example.gchat.data.model.appointment.Room
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

internal class SearchLocationResultHandler(private val fragment: BookingCalendarFragment) : Function2<LocationDetail?, Room?, Unit> {
    override fun invoke(locationDetail: LocationDetail?, room: Room?) {
        val name = locationDetail?.let { detail ->
            detail.fullName ?: detail.displayAddress
        }
        this.fragment.viewModel.location = LocationAppointment(name, locationDetail?.lat, locationDetail?.lng)
        this.fragment.viewModel.room = room
        this.fragment.enableEditButton(true)
        val location = this.fragment.buildLocation(room, locationDetail?.let { detail ->
            detail.fullName ?: detail.displayAddress
        })
        this.fragment.binding.tvBookingCalendarLocation.setText(location)
        if (this.fragment.binding.tvBookingCalendarLocation.text.isNotEmpty()) {
            this.fragment.enableAction()
        }
    }
}
