/*
 * Builds one request param for each pick address from view model checks. It picks the
 * connect-point param with _statePatchId, the XFast param, or the express param with the summed
 * normal-transport weight of current deliveries.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeExpress
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeXFast
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeXfastPoint
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each pick address into the pick-time request param and passes it downstream.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalInlinedMap2Collector<T>(
    private val downstream: FlowCollector<RequestParam>,
    private val viewModel: GCreateXfastOrderViewModel,
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        var weight: Double = 0.0
        val param: RequestParam
        // When isFlowCallPickTimeV3 holds, isXFastNormal is never consulted, so a
        // non-connect-point address always gets the express param.
        if (viewModel.isFlowCallPickTimeV3()) {
            // The connect-point check comes first in both branches, so it wins over the weight and
            // XFast choices.
            if (viewModel.isTypeXfastConnectPoint()) {
                // The patch id is read from its state when each address arrives, not when
                // collection starts.
                param = value.paramPickTimeXfastPoint(viewModel._statePatchId.value)
            } else {
                // Weight starts at 0.0 and only grows here. For example, deliveries of 0.5 and 1.0
                // give 1.5.
                viewModel.deliveryState.value.forEach {
                    weight += it.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
                }
                param = value.paramPickTimeExpress(weight)
            }
        } else {
            if (viewModel.isTypeXfastConnectPoint()) {
                param = value.paramPickTimeXfastPoint(viewModel._statePatchId.value)
            } else {
                if (viewModel.isXFastNormal()) {
                    param = value.paramPickTimeXFast()
                } else {
                    viewModel.deliveryState.value.forEach {
                        weight += it.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
                    }
                    param = value.paramPickTimeExpress(weight)
                }
            }
        }
        // Exactly one param is emitted per address, after whichever branch assigned it.
        downstream.emit(param)
    }
}
