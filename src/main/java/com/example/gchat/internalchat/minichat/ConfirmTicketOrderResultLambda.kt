package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO

/**
 * Callback kết quả của confirmTicket, tạo trong [ConfirmTicketOrderLambda].
 */
internal class ConfirmTicketOrderResultLambda(private val ticketDesDTO: TicketDesDTO, private val typeConfirm: Int, private val fragment: MiniChatFragment, private val position: Int) : Function1<String?, Unit> {
    /**
     * Lưu trạng thái xác nhận, cập nhật item và hiện thông báo kết quả.
     */
    override fun invoke(result: String?) {
        val ticketDesDTO = ticketDesDTO
        val typeConfirm = typeConfirm
        // The confirm state is written to the ticket object before notifying, so rebinding that
        // position shows the new state.
        ticketDesDTO.setmConfirm(typeConfirm)
        fragment.messageAdapter?.notifyItemChanged(position)
        // The result may be null and is shown in the popup as received.
        fragment.showPopupMessage(
            "Thông báo",
            result
        )
    }
}
