/*
 * Maps each pick address to a pick-time request parameter by pairing it with the total weight of
 * the view model's deliveries. The delivery state is read afresh on every emit, so the latest
 * weights are used.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.pickTimeBbsParams
import com.bradenex.sendrequireorder.utils.toDoubleDefault

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

class PickTimeGcMapCollector(
    private val collector: FlowCollector<RequestParam>,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        val pickAddressModel = value

        // Total original weight of all deliveries; missing weights count as 0
        val totalWeight = viewModel._bbsDeliveryState.value.sumOf {
            // For example, with two deliveries where one weight is null and the other converts to
            // 2.0, the total passed on is 2.0.
            it.productModel.originalWeight?.toDoubleDefault() ?: 0.0
        }

        val pickTimeParam = pickAddressModel.pickTimeBbsParams(totalWeight)
        collector.emit(pickTimeParam)
    }
}
