package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipStatusTransform(
    private val transformFlow: Flow<FeeShipItemModel>,
    private val listStatusFeeShip: List<Boolean>,
) {

    // Emits the current status list once for every fee item received.
    suspend fun FlowCollector<List<Boolean>>.transformStatus() {
        // This suspends the caller until transformFlow completes, so code after this call runs
        // only afterwards.
        transformFlow.collect(FeeShipStatusCollector(this, listStatusFeeShip))
    }
}
