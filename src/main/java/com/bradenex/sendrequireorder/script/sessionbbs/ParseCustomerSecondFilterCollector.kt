package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only strings longer than three characters. */
class ParseCustomerSecondFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Strings of three characters or fewer, including empty ones, are dropped. For example,
        // "abcd" passes.
        if ((value as String).length > 3) {
            downstream.emit(value)
        }
    }
}
