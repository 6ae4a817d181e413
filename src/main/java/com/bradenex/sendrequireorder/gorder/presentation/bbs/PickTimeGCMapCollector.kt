/*
 * Turns each pick address from the upstream flow into a pick-time request parameter and emits it
 * to the downstream collector. The order weight is summed again on every emission from the view
 * model's current delivery state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.pickTimeBbsParams
import com.bradenex.sendrequireorder.utils.toDoubleDefault

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapper từ PickAddressModel → RequestParam.
 * Tính tổng trọng lượng đơn, build params rồi emit xuống downstream.
 */
internal class PickTimeGCMapCollector(
    private val collector: FlowCollector<RequestParam>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        var totalWeight = 0.0
        for (deliver in viewModel._deliveryState.value) {
            // A delivery whose originalWeight is null adds 0.0 instead of failing, so an empty
            // delivery list gives a total of 0.0.
            totalWeight += deliver.productModel.originalWeight?.toDoubleDefault() ?: 0.0
        }
        val param = value.pickTimeBbsParams(totalWeight)
        collector.emit(param)
    }
}
