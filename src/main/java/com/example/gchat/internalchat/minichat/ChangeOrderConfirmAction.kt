/*
 * Callback that ignores its string argument, sets the ticket's confirm flag to 1 and redraws only
 * that row, skipping the redraw when the adapter is null.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO

internal class ChangeOrderConfirmAction(
    private val ticketDesDTO: TicketDesDTO,
    private val fragment: PackageChatFragment,
    private val position: Int
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ticketDesDTO.setmConfirm(1)
        fragment.messageAdapter?.notifyItemChanged(position)
    }
}
