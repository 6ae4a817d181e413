/*
 * Builds one request param for each customer and forwards it. The param is either the XFast param
 * or the express param, which carries the summed normal-transport weight of the current
 * deliveries.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeExpress
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeXFast
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each customer into the pick-time request param and passes it downstream.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap1Collector<T>(
    private val downstream: FlowCollector<RequestParam>,
    private val viewModel: GCreateXfastOrderViewModel,
) : FlowCollector<CustomerModel> {
    override suspend fun emit(value: CustomerModel) {
        val param: RequestParam
        // The branch is checked again on every emission, so a change in the view model's mode
        // applies from the next customer on.
        if (viewModel.isXFastNormal()) {
            param = value.paramPickTimeXFast()
        } else {
            // Weight is summed over the delivery state value read at this moment. For deliveries
            // weighing 1.5 and 2.0 the param gets 3.5, and an empty list gives 0.0.
            var weight: Double = 0.0
            viewModel.deliveryState.value.forEach {
                weight += it.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
            }
            param = value.paramPickTimeExpress(weight)
        }
        downstream.emit(param)
    }
}
