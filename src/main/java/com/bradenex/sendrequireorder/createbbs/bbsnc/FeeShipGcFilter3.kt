package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards upstream values only when the delivery list currently has an entry at `$position`.
 */
class FeeShipGcFilter3(
    val `$this_feeShip`: Flow<PickAddressModel>,
    val `this$0`: CreateOrderBbsViewModel,
    val `$position`: Int
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        `$this_feeShip`.collect(FeeShipGcFilter3Collector(collector, `this$0`, `$position`))
    }
}
