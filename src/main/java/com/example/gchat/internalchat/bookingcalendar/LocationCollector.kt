/*
 * Flow collector that puts each emitted location into the fragment's label, using an empty string
 * for null.
 */
package com.example.gchat.internalchat.bookingcalendar

import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(private val fragment: BookingCalendarFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.binding.tvBookingCalendarLocation.text = value ?: ""
    }
}
