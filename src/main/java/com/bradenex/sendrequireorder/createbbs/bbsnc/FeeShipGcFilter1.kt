/*
 * Wraps a PickAddressModel flow; each collect call re-collects the upstream through a
 * FeeShipGcFilter1Collector given the downstream collector and view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcFilter1(
    val `$this_feeShip`: Flow<PickAddressModel>,
    val `this$0`: CreateOrderBbsViewModel
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        `$this_feeShip`.collect(FeeShipGcFilter1Collector(collector, `this$0`))
    }
}
