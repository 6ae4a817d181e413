package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * transform step of the GC fee-ship flow: collects the result flow and forwards only the
 * successful fee-ship items downstream.
 */
class FeeShipGcTransform(
    private val feeShipTrigger: Flow<Result<FeeShipItemModel>>
) {
    suspend operator fun invoke(
        collector : FlowCollector<FeeShipItemModel>
    ){
        // Failures are filtered out in the collector, so downstream gets no value and no exception
        // for a failed result.
        feeShipTrigger.collect(FeeShipGcTransformCollector(
            downstream = collector
        ))
    }
}
