package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter1Collector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    // Only passes on pairs whose first component is true
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val isValid = (value as Pair<Boolean, *>).first
        if (isValid) {
            collector.emit(value)
        }
    }
}
