/*
 * Emits the fixed listStatusFeeShip downstream once for every FeeShipItemModel received, whatever
 * that item holds.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipStatusCollector(
    private val downstream: FlowCollector<List<Boolean>>,
    private val listStatusFeeShip: List<Boolean>,
) : FlowCollector<FeeShipItemModel> {
    override suspend fun emit(value: FeeShipItemModel) {
        // The same list instance is sent every time, and the received value is ignored.
        downstream.emit(listStatusFeeShip)
    }
}
