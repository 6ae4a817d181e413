/*
 * Forwards a value downstream only when it is a pair whose first element is true, and silently
 * drops pairs with false.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Pair with a Boolean first element, or these casts throw.
        val hasError = (value as Pair<*, *>).first as Boolean
        if (hasError) {
            collector.emit(value)
        }
    }
}
