/*
 * A Flow of positions that, per collection, wraps the upstream with
 * FeeShipWithPositionNormalFilterCollector so positions pass only while the view model reports
 * isTypeXfastConnectPoint as false.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionNormalFilter(
    private val upstream: Flow<Int>,
    private val viewModel: GCreateXfastOrderViewModel,

    ) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // The view model check is made afresh for each value inside the collector, not once per
        // collection.
        upstream.collect(
            FeeShipWithPositionNormalFilterCollector(
                collector,
                viewModel
            )
        )
    }
}
