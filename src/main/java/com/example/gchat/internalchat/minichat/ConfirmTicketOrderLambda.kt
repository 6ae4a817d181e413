package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO

/**
 * Lambda confirmTicketOrder trong [MiniChatFragment]: xác nhận ticket qua viewModel.
 */
internal class ConfirmTicketOrderLambda(
    private val ticketDesDTO: TicketDesDTO?,
    private val fragment: MiniChatFragment,
    private val typeConfirm: Int,
    private val position: Int
) : Function0<Unit> {
    /**
     * Không làm gì khi không có ticket.
     */
    override fun invoke() {
        // A null ticket skips the request. The result callback keeps the same ticket, type and
        // position to update that row.
        ticketDesDTO?.let { ticket ->
            fragment.viewModel.confirmTicket(typeConfirm, ticket, ConfirmTicketOrderResultLambda(ticket,typeConfirm,fragment,position))
        }
    }
}
