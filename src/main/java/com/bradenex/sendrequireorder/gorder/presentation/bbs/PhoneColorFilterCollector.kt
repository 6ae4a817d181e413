/*
 * Forwards only non-empty lists downstream and silently drops empty ones.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a List fails this cast with ClassCastException.
        if ((value as List<*>).isNotEmpty()) collector.emit(value)
    }
}
