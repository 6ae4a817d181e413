package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Chỉ chuyển tiếp các cặp có giá trị đầu là true.
 */
class ActionFlowCreateOrderFilter1Collector(private val collector: FlowCollector<Pair<Boolean, String>>) : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        // Pairs whose first value is false are dropped; nothing is emitted for them.
        if (value.first) {
            collector.emit(value)
        }
    }
}
