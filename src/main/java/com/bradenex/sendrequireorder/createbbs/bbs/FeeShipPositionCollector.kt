/*
 * Forwards a Boolean list only when its size matches the size of listPosition.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionCollector(
    private val downstream: FlowCollector<List<Boolean>>,
    private val listPosition: List<*>,
) : FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        // For example, with a listPosition of 3 items, a 2-item list is dropped and a 3-item list
        // passes.
        if (value.size == listPosition.size) downstream.emit(value)
    }
}
