/*
 * Collector that forwards a value downstream only when it is a list sized like the position list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class ReloadPickTimeGcFilterCollector<T>(
    private val listPosition: List<*>,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // With three positions, a two-item list is dropped; a non-list value makes the cast throw.
        if (((value as List<*>).size == listPosition.size)) {
            downstream.emit(value)
        }
    }
}
