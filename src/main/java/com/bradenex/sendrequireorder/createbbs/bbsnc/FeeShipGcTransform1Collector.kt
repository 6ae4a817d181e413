/*
 * Passes the value of each successful upstream Result downstream and drops failures without
 * rethrowing them.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcTransform1Collector(
    private val collector: FlowCollector<FeeShipItemModel>
) : FlowCollector<Result<FeeShipItemModel>> {
    override suspend fun emit(value: Result<FeeShipItemModel>) {
        // A failure gives null here, so nothing is emitted.
        value.getOrNull()?.let { collector.emit(it) }
    }
}
