package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class CreateOrderWithListFlatMapLatest(
) {
    // Emits the whole list as a single element of the inner flow
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Only the List type is checked at runtime, not its elements; a null or non-list value
        // throws here.
        collector.emitAll(flowOf(value as List<GOrderDeliver>))
    }
}
