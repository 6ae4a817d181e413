/*
 * Runs the save path by state: createBooking for STATE_NEW, editAppointment otherwise. The Boolean
 * argument is not read.
 */
package com.example.gchat.internalchat.bookingcalendar

internal class PermissionGrantedAction(private val fragment: BookingCalendarFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(granted: Boolean) {
        if (this.fragment.viewModel.state == "STATE_NEW") {
            this.fragment.createBooking()
        } else {
            this.fragment.editAppointment()
        }
    }
}
