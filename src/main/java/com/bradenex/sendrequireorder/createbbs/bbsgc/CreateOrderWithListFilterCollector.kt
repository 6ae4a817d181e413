/*
 * Builds a collector that forwards only those lists whose size equals the size of listDelivery and
 * drops every other value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

fun <T> createOrderWithListFilterCollector(
    collector: FlowCollector<T>,
    listDelivery: List<*>
) =
    object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Values must be lists for this cast; a list of three results passes when listDelivery
            // has three items.
            if ((value as List<*>).size == listDelivery.size) {
                collector.emit(value)
            }
        }
    }
