/*
 * Passes a pickup address downstream only while the view model judges the fixed pickAddress valid
 * against the current delivery list.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter2Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
    private val pickAddress: PickAddressModel) : FlowCollector<PickAddressModel>{
    override suspend fun emit(value: PickAddressModel) {
        // The check uses the constructor's pickAddress, not the emitted value, and reads the
        // delivery state again on each emission, so each value can pass or be dropped on its own.
        if(viewModel.isValidFeeShipGC(pickAddress,viewModel.bbsDeliveryState.value as List<OrderDelivery>))
            collector.emit(value)
    }
}
