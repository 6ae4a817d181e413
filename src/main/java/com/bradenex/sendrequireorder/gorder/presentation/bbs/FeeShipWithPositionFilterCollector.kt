/*
 * Forwards a list downstream only when its size equals the current size of listPosition, dropping
 * every other list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val listPosition: MutableList<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // With 3 positions, a 3-element list passes and a 2-element one is dropped; a non-List
        // value fails the cast.
        if ((value as List<Boolean>).size == listPosition.size) {
            collector.emit(value)
        }
    }
}
