/*
 * Forwards a list only when its size equals listPosition's size: with three positions, a two-item
 * list is dropped and a three-item list passes.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val listPosition: List<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<*>).size == listPosition.size) {
            downstream.emit(value)
        }
    }
}
