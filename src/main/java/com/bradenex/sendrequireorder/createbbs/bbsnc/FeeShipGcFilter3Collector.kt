package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter3Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreateOrderBbsViewModel,
    private val position: Int
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // Drops values while position is out of range; with 2 delivery entries, only positions
        // 0 and 1 pass.
        if (viewModel.bbsDeliveryState.value.size > position) {
            collector.emit(value)
        }
    }
}
