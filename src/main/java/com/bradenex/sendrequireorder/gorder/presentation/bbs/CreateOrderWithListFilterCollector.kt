/*
 * Passes a list downstream only when its size equals the delivery list's size; for example, two
 * results against three deliveries are dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListFilterCollector<T>(private val collector: FlowCollector<T>, private val listDelivery: List<*>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<*>).size == listDelivery.size) {
            collector.emit(value)
        }
    }

}
