/*
 * Forwards a string only when it is longer than three characters. For example, "abc" is dropped
 * and "abcd" is passed on.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerLengthFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as String).length > 3) {
            collector.emit(value)
        }
    }
}
