package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Requests the phone colors of the given customer phones and forwards them.
 */
internal suspend fun emitPhoneColorAppShop(
    viewModel: XfastCreateOrderViewModel,
    collector: FlowCollector<Any?>,
    phones: List<String>,
) {
    val repository = viewModel.bbsRepository
    val param = RequestParam()
    param.addParam("customer_tels", phones)
    // The request carries a limit of 10 alongside the phone list.
    param.addParam("limit", 10)
    // This suspends until the repository flow completes, forwarding every value it emits.
    collector.emitAll(repository.getPhoneColorAppShop(param))
}
