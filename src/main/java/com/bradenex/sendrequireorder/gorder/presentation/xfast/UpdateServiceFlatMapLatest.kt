/*
 * Flat-map step that ignores the incoming value and emits everything from the view model's
 * combined pick time, delivery time and fee flow.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UpdateServiceFlatMapLatest(
    private val viewModel: GCreateXfastOrderViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        collector.emitAll(viewModel.getPickTimeDeliveryTimeAndFeeShip())
    }
}
