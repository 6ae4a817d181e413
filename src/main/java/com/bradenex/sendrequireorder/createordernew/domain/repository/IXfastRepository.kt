/*
 * Contract for fetching and removing a booking point, each call suspending and wrapping its
 * outcome in a Result.
 */
package com.bradenex.sendrequireorder.createordernew.domain.repository

import com.bradenex.orderprocess.neworderv3.response.shifttime.booking.BookingPointDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.request.NoDIemBookingRequest

interface IXfastRepository {
    /**
     * A failure comes back inside the Result, not as a thrown exception.
     */
    suspend fun getNoDiemBooking(params: NoDIemBookingRequest): Result<BookingPointDTO>
    /**
     * The Boolean reports the outcome of the removal.
     */
    suspend fun removeNoDiemBooking(params: NoDIemBookingRequest): Result<Boolean>
}
