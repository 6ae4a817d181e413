/*
 * Suspend contract for loading a TicketCar by transaction id and ticket code, and for a coupon
 * lookup.
 */
package vn.bradenex.epay.transaction.extension.ticketcar

import com.bradenex.model.remote.ewallet.ticketcar.TicketCar

interface BuyTicketCarViewModelApi {

    suspend fun getTicketCar(
        transId: Long,
        ticketCode: String
    ): TicketCar

    suspend fun getCouponCar(
        couponCode: String,
        ticketCode: String
    ): TicketCar
}
