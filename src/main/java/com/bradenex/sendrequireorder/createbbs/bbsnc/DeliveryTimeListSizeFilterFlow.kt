/*
 * Wraps a boolean-list flow so each collection routes values through
 * DeliveryTimeListSizeFilterCollector, forwarding only lists sized like listPosition.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeListSizeFilterFlow(
    private val flow: Flow<List<Boolean>>,
    private val listPosition: List<Int>
) : Flow<List<Boolean>> {
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        flow.collect(DeliveryTimeListSizeFilterCollector(collector, listPosition))
    }
}
