package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each result and emits the fee-ship item only when the result is a success;
 * failures are dropped.
 */
class FeeShipGcTransformCollector(
    private val downstream : FlowCollector<FeeShipItemModel>
) : FlowCollector<Result<FeeShipItemModel>> {
    override suspend fun emit(value: Result<FeeShipItemModel>) {
        if(value.isSuccess){
            // This cannot throw here because isSuccess was checked. Failures never reach
            // downstream.
            val feeShipItem = value.getOrThrow()
            downstream.emit(feeShipItem)
        }
    }

}
