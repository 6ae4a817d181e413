/*
 * Forwards accepted values unchanged to the wrapped downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only values that are true. */
class CreatePackageBbsViewModelSubscribeEdtChangeFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a non-null Boolean at runtime, or the cast throws.
        value.takeIf { true == it as Boolean }?.let {
            collector.emit(it)
        }
    }
}
