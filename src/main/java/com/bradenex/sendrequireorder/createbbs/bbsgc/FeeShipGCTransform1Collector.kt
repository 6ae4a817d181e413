/*
 * Collector form of FeeShipGCTransform1: unwraps each result, forwarding the successful model to
 * the wrapped collector and ignoring failures, whose exceptions are discarded.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGCTransform1Collector(
    private val collector: FlowCollector<FeeShipItemModel>,
) : FlowCollector<Result<FeeShipItemModel>> {

    override suspend fun emit(result: Result<FeeShipItemModel>) {
        result.onSuccess { model ->
            collector.emit(model)
        }
    }
}
