package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InitProductsFilterCollector<T>(
    private val unsafeFlow: FlowCollector<Result<T>>,
    private val count: Ref.IntRef,
    private val model: GCreateXfastOrderViewModel
) : FlowCollector<Result<T>> {
    // Passes a result on only once every delivery has been handled
    override suspend fun emit(value: Result<T>) {
        // The count must equal the delivery list size exactly, so results arriving before then are
        // dropped. With no deliveries, a count of 0 passes every result.
        if (count.element == model.deliveryState.value.size) {
            unsafeFlow.emit(value)
        }
    }
}
