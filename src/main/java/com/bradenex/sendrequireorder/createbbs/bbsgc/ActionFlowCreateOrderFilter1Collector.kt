package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ActionFlowCreateOrderFilter1Collector(
    private val downstream: FlowCollector<Pair<Boolean, String>>
) : FlowCollector<Any?> {

    // Only pairs whose first value is true are passed on
    override suspend fun emit(value: Any?) {
        // A null or non-Pair value, or a first that is not a Boolean, throws instead of being
        // dropped.
        if ((value as Pair<*, *>).first as Boolean) downstream.emit(value as Pair<Boolean, String>)
    }
}
