package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionCollector(
    private val downstream: FlowCollector<List<Boolean>>,
    private val listStatusFeeShip: MutableList<Boolean>
) : FlowCollector<FeeShipItemModel> {
    // Every upstream item re-emits the shared status list; the item itself is ignored.
    override suspend fun emit(value: FeeShipItemModel) {
        // The same mutable list reference goes out every time, so later changes reach earlier
        // receivers.
        downstream.emit(listStatusFeeShip)
    }
}
