/*
 * Forwards each value to the wrapped collector only while isValidFeeShipGC accepts the fixed
 * pickAddress and current delivery state, the same check as FeeShipGCFilter2.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGCFilter2Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val pickAddress: PickAddressModel
) : FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // Checked on every emit; rejected values are silently dropped.
        if (viewModel.isValidFeeShipGC(pickAddress, viewModel.bbsDeliveryState.value)) {
            collector.emit(value)
        }
    }
}
