/*
 * Collector version of the position check: forwards a value to the wrapped collector only when the
 * delivery list holds more than position entries.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGCFilter3Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int
) : FlowCollector<PickAddressModel> {

    override suspend fun emit(value: PickAddressModel) {
        // With position 0, an empty list blocks every value.
        if (viewModel.bbsDeliveryState.value.size > position)
            collector.emit(value)
    }
}
