/*
 * Passes a ticket confirmation, with the given status, the ticket's package order and its feedback
 * id, to PackageController. Results come back through the callback object: returned data goes to
 * the caller's callback, a failure message is shown through the view model, and list results are
 * ignored.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController

import gchat.ghtk.gservice.GchatApplicationContext

import kotlinx.coroutines.coroutineScope

internal suspend fun confirmTicket(
    viewModel: MiniChatViewModel,
    ticketDesDTO: TicketDesDTO,
    status: Int,
    callback: (data: String?) -> Unit
) = coroutineScope {
    PackageController
        .instance(GchatApplicationContext.getInstance().applicationContext)
        .confirmTicket(ticketDesDTO.packageOrder, status, ticketDesDTO.feedbackId,
            object : IFCallBackController<String> {
                override fun onFailure(s: String?) {
                    // A null failure message shows nothing, and the caller's callback is not
                    // invoked.
                    s?.let {
                        viewModel.showError(s)
                    }
                }

                override fun onDataReturn(data: String?) {
                    callback(data)
                }

                override fun onDataReturnList(data: java.util.ArrayList<String>?) {

                }
            })
}
