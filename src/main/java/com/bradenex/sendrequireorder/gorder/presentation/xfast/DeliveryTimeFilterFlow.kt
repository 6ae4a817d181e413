package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(unsafeFlow: FlowCollector<Boolean>)  {
        // Passes on only the values that match the filter
        upstream.collect { value ->
            if (value) {
                unsafeFlow.emit(value)
            }
        }
    }
}
