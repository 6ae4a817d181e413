/*
 * Emits only successful fee-ship results downstream, so a failed result is dropped and produces no
 * emission.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipGcTransform1Collector(
    private val collector: FlowCollector<FeeShipItemModel>):FlowCollector<Result<FeeShipItemModel>>{
    override suspend fun emit(value: Result<FeeShipItemModel>) {
        value.onSuccess{
            collector.emit(it)
        }
    }
}
