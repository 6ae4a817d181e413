package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

// Passes a phone list on only when it is not empty.
class PhoneColorFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if value is not a List.
        val list = value as List<*>
        // Empty lists never reach the downstream collector.
        if (list.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
