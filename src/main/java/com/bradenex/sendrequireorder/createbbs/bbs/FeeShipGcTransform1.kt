/*
 * Unwraps a flow of fee-ship results into plain fee-ship items by collecting it through a
 * FeeShipGcTransform1Collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcTransform1 (
    private val flow: Flow<Result<FeeShipItemModel>>
    ) {
    /**
     * Suspends until the wrapped flow completes and passes only successful items on to the
     * collector.
     */
    suspend operator fun invoke(collector: FlowCollector<FeeShipItemModel>) {
        flow.collect(FeeShipGcTransform1Collector(collector))
    }
}
