/*
 * Forwards each upstream Boolean-String pair to the wrapped collector only when its Boolean is
 * true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

class ActionSaveOrderFilterCollector<T>(
    private val collector: FlowCollector<Pair<Boolean, String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Pair<Boolean, String>).takeIf { it.first }?.let {
            collector.emit(it)
        }
    }
}
