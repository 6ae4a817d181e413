/*
 * Passes a boolean list downstream only when its size equals the length of listPosition; other
 * lists are silently dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeListSizeFilterCollector(
    private val collector: FlowCollector<List<Boolean>>,
    private val listPosition: List<Int>
) : FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        if (value.size == listPosition.size) {
            collector.emit(value)
        }
    }
}
