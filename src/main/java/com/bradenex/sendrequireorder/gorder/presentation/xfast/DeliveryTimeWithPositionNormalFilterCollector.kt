/*
 * Boolean collector that filters emissions before handing them on, suspending on the wrapped
 * collector's emit for each value it passes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeWithPositionNormalFilterCollector(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(item: Boolean) {
        // Only false values pass through
        if (!item) {
            unsafeFlow.emit(item)
        }
    }
}
