package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

// Chỉ chuyển tiếp giá trị khi first = true
class SaveOrderFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Pairs whose first is false are dropped, and nothing is emitted for them.
        if (((value as Pair<Boolean, String>).first)) {
            collector.emit(value)
        }

    }
}
