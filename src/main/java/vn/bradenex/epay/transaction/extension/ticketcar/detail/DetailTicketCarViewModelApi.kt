/*
 * Suspend contract that loads a TicketCar from a transaction id and ticket code.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.detail

import com.bradenex.model.remote.ewallet.ticketcar.TicketCar

interface DetailTicketCarViewModelApi {

    suspend fun getTicketCar(
        transId: Long,
        ticketCode: String
    ): TicketCar
}
