/*
 * Applies a finished ticket confirmation by storing the confirm type on the ticket, redrawing its
 * row and showing the returned message in a popup.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.bradenex.base.mvvm.IBaseView

class ConfirmTicketCallback(
    private val ticketDesDTO: TicketDesDTO,
    private val typeConfirm : Int,
    private val fragment: PackageChatFragment,
    private val  position: Int
) : (String?) -> Unit{
    override fun invoke(message: String?) {
        ticketDesDTO.setmConfirm(typeConfirm)
        // Position must be the ticket's row in the adapter, or a different row is redrawn.
        fragment.messageAdapter?.notifyItemChanged(position)
        fragment.showPopupMessage("Thông báo",message)
    }

}
