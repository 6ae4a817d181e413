/*
 * Sends a ticket confirmation through the view model, with a ConfirmTicketCallback that later
 * updates the same ticket and row.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO

class ConfirmTicketOrderAction(
    private val ticketDesDTO: TicketDesDTO?,
    private val fragment: PackageChatFragment,
    private val typeConfirm : Int,
    private val  position: Int
) : () -> Unit{
    override fun invoke() {
        // A null ticket makes this a no-op, and no request is sent.
        if (ticketDesDTO != null) {
            var callback = ConfirmTicketCallback(ticketDesDTO, typeConfirm, fragment, position)
            fragment.viewModel.confirmTicket(typeConfirm,ticketDesDTO,callback)
        }
    }

}
