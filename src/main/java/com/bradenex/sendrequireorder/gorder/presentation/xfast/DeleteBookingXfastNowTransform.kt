/*
 * Adapts a Result<Boolean> flow into a Boolean flow. Each collection routes results through
 * DeleteBookingTransformCollector, which clears the booking at position before emitting.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteBookingXfastNowTransform(
    private val flow: Flow<Result<Boolean>>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Position is fixed at construction, so every result touches the same delivery index.
        flow.collect(
            DeleteBookingTransformCollector(
                collector,
                viewModel, position
            )
        )
    }
}
