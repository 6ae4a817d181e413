/*
 * Flat-map step that ignores the incoming value and emits everything from the view model's
 * fee-only flow, requested for every index of the current delivery state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UpdatePolicyFlatMapLatest(
    private val viewModel: GCreateXfastOrderViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        collector.emitAll(viewModel.getOnlyFeeShip(viewModel.deliveryState.value.indices.toList()))
    }
}
