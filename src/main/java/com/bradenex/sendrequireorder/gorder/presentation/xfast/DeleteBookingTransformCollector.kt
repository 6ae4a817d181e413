package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Clears the booking at position on every result, success or failure, then forwards true
 * or false; an out-of-range position throws.
 */
class DeleteBookingTransformCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position: Int
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        with(viewModel) {
            val listDelivery = deliveryState.value.toMutableList()
            listDelivery[position] = listDelivery[position].copy(
                xFastDTO = null
            )
            updateListDelivery(listDelivery)
        }
        if (value.isSuccess) {
            collector.emit(true)
        }
        if (value.exceptionOrNull() != null) {
            collector.emit(false)
        }
    }
}
