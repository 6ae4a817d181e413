/*
 * Forwards each incoming position unchanged unless the view model answers true to
 * isTypeXfastConnectPoint, in which case it is dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionNormalFilterCollector(
    private val downstream: FlowCollector<Int>,
    private val viewModel: GCreateXfastOrderViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // takeIf yields null when the check is true, and the safe call then skips emit; e.g.
        // position 3 passes only when isTypeXfastConnectPoint returns false.
        value.takeIf { !viewModel.isTypeXfastConnectPoint() }
            ?.let { downstream.emit(it) }
    }
}
