package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

class OrderListFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val listDelivery: List<OrderDelivery>
) : FlowCollector<T> {

    // Passes the list on only once it holds a result for every delivery.
    override suspend fun emit(value: T) {
        // Throws ClassCastException when a value is not a List.
        val list = value as List<*>
        // Lists of any other size are dropped silently.
        if (list.size == listDelivery.size) {
            downstream.emit(value)
        }
    }
}
