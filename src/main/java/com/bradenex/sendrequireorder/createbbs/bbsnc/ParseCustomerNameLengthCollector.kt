package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only strings longer than three characters.
 */
class ParseCustomerNameLengthCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Any?> {
    /**
     * A null or non-String value throws; a name of exactly three characters, like "abc", is
     * dropped.
     */
    override suspend fun emit(value: Any?) {
        (value as String).takeIf { it.length > 3 }?.run {
            downstream.emit(value as T)
        }
    }
}
