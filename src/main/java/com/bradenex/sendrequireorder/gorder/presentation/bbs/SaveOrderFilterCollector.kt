/*
 * Passes a pair to the wrapped collector only when its Boolean first element is true, and drops
 * every other pair.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class SaveOrderFilterCollector<T : Pair<Boolean, Any?>>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!value.component1()) return
        collector.emit(value)
    }
}
