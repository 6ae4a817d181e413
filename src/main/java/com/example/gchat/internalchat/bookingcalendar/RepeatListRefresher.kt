/*
 * Re-submits a fresh copy of the repeat list. repeatAdapter must already exist, since it is read
 * with a non-null assertion.
 */
package com.example.gchat.internalchat.bookingcalendar

internal class RepeatListRefresher(private val fragment: BookingCalendarFragment) : Function0<Unit> {
    override fun invoke() {
        this.fragment.repeatAdapter!!.adapter.submitList(
            this.fragment.viewModel.getRepeatBookingList().toCollection(ArrayList())
        )
    }
}
