package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcTransform1(
    val upstream: Flow<Result<FeeShipItemModel>>
) {
    /**
     * Unwraps upstream results into collector, and suspends until the upstream completes.
     */
    suspend operator fun invoke(collector: FlowCollector<FeeShipItemModel>) {
        upstream.collect(FeeShipGcTransform1Collector(collector))
    }
}
