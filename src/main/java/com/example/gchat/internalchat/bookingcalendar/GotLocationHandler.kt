/*
 * Callback object that writes a received location string straight into the fragment's location
 * label.
 */
package com.example.gchat.internalchat.bookingcalendar

internal class GotLocationHandler(private val fragment: BookingCalendarFragment) : Function1<String, Unit> {
    override fun invoke(location: String) {
        fragment.binding.tvBookingCalendarLocation.text = location
    }
}
