/*
 * Holds the view model and, when invoked with a collector and raw fee input, streams every fee
 * result the view model produces for that input into the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipNormalFlatMapLatest(private val viewModel: GCreateXfastOrderViewModel) {
   suspend operator fun invoke(
        collector: FlowCollector<Result<FeeShipItemModel>>,
        feeShipRaw: FeeShipRaw
    ) {
        // emitAll collects the returned flow to its end, so invoke suspends until then, and
        // successes and failures alike reach the collector.
        collector.emitAll(viewModel.getShipMoneyNormal(feeShipRaw))
    }
}
