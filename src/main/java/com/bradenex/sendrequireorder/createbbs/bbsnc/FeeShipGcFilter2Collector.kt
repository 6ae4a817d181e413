package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter2Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreateOrderBbsViewModel,
    private val pickAddress: PickAddressModel
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // Validity is judged on the captured pickAddress, not the emitted value, against the
        // delivery state read at emission time.
        if (viewModel.isValidFeeShipGC(pickAddress, viewModel.bbsDeliveryState.value)) {
            collector.emit(value)
        }
    }
}
