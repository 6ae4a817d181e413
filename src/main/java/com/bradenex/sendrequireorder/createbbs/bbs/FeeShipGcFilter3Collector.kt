/*
 * Drops each address while the delivery list has no entry at the given position, so later reads of
 * that index find an element.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter3Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
    private val position: Int) : FlowCollector<PickAddressModel>{
    override suspend fun emit(value: PickAddressModel) {
        // Size is read on every emission; for example, with three deliveries, position 2 passes
        // and position 3 is dropped.
        if((viewModel.bbsDeliveryState.value as List<OrderDelivery>).size > position)
            collector.emit(value)
    }
}
