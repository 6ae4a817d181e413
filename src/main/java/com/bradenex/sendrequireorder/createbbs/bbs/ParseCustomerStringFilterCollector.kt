/*
 * Drops short strings from a flow and forwards each remaining string to the wrapped collector
 * unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only addresses longer than three characters. */
@JvmInline
internal value class ParseCustomerStringFilterCollector<T: String>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(inputString: T) {
        // This is a strict check: "abc" and "" are dropped, while "abcd" passes.
        if (inputString.length > 3) {
            collector.emit(inputString)
        }
    }
}
