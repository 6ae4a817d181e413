/*
 * Collects the fee item flow and, for each item, emits the shared status list to this collector
 * through FeeShipWithPositionTransformCollector, ignoring the items themselves.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<List<Boolean>>.collectFeeShipWithPosition(
    flow: Flow<FeeShipItemModel>,
    listStatusFeeShip: MutableList<Boolean>
) {
    flow.collect(FeeShipWithPositionTransformCollector(this, listStatusFeeShip))
}
