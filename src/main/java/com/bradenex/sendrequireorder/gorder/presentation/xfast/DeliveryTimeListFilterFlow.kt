/*
 * Wraps an upstream flow of Boolean lists so that collectors receive only lists whose size equals
 * listPosition's size, with DeliveryTimeFilterCollector making that check for each collection.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeListFilterFlow(private val upstream : Flow<List<Boolean>>, private val listPosition : List<Boolean>)
    : Flow<List<Boolean>> {

    override suspend fun collect(unsafeFlow: FlowCollector<List<Boolean>>) {
        upstream.collect(DeliveryTimeFilterCollector(unsafeFlow, listPosition))
    }
}
