/*
 * Declares the booking operations a calendar view model offers. Appointment creation and editing
 * return their results through callbacks. It also covers loading members, reading repeat choices,
 * a Boolean query, and turning coordinates into an address string.
 */
package com.example.gchat.internalchat.bookingcalendar

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.RepeatedTypeEnum

import java.util.ArrayList

interface BookingCalendarContract {
    fun bookingAppointment(
        appointmentTitle: String,
        appointmentAddress: String?,
        callback: (Appointment) -> Unit)

    fun sameAppointmentPassData(): Boolean

    fun getUserListFromAppointment(appointmentId: String, onResult: (() -> Unit)? = null)

    fun getMemberList()

    fun editBookingAppointment(callback: (Appointment) -> Unit)

    fun getRepeatBookingList(): ArrayList<RepeatedTypeEnum>

    fun getCurrentLocationInfo(latitude: Double, longitude: Double, onUpdate: (String) -> Unit)
}
