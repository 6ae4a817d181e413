/*
 * Drops empty package lists from a flow and forwards each non-empty list unchanged to the wrapped
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcPackagesFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as List<PackagesRoute>
        // An empty list is swallowed, so downstream receives nothing for that emission.
        if (!value.isEmpty()) collector.emit(value)
    }

}
