/*
 * Serializes the chosen appointment to JSON with Gson and passes it to the fragment's chat
 * listener; when that listener is null, nothing happens.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.google.gson.Gson

class BookingCalendarCallback (val fragment: ChannelMessageDetailsFragment):(Appointment)->Unit{
    override fun invoke(result: Appointment) {
        fragment.listenerChat?.let {
            val message = Gson().toJson(result)
            it.showBookingCalendar(message)
        }
    }
}
