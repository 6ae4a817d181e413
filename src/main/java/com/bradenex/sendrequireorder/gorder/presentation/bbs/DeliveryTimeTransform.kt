package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to a flow that runs the delivery-time request for each new request param.
class DeliveryTimeTransform(
    private val viewModel: GCreateBbsOrderViewModel
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // Throws ClassCastException for null or for any value that is not a RequestParam.
        val requestBody = (p2 as RequestParam)
        // emitAll returns only after the request flow completes.
        p1.emitAll(flowFromSuspend { GCreateBbsOrderViewModelDeliveryTimeGcRequest(viewModel, requestBody)() })
    }
}
