/*
 * Each incoming transport triggers one emission of the list given at construction, not of the
 * incoming value, so the downstream gets one list per upstream item.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

import kotlinx.coroutines.flow.FlowCollector

// Emits the collected result list for every upstream transport.
internal class XfastListResultCollector<T>(
    private val collector: FlowCollector<List<TransportModel>>,
    private val listResultOrder: List<TransportModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a TransportModel, which
        // ends the collection.
        val xFastOrderModel = value as TransportModel
        collector.emit(listResultOrder)
    }
}
