/*
 * Emits the value held by each successful result.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipTransformCollector<T>(
    private val collector: FlowCollector<FeeShipItemModel>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val it = value as Result<FeeShipItemModel>
        // Failed results are dropped
        if (it.isSuccess) {
            // This cannot throw here, since isSuccess was checked just above.
            collector.emit(it.getOrThrow())
        }
    }
}
