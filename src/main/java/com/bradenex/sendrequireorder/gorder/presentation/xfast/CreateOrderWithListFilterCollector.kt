package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on a list only once it has as many entries as there are deliveries.
 */
class CreateOrderWithListFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val listDelivery: List<*>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val listData = value as List<*>
        // Only an exact size match passes; shorter and longer lists are both dropped.
        if (listData.size == listDelivery.size) {
            collector.emit(value)
        }
    }
}
