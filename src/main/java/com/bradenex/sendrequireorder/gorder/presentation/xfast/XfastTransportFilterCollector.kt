package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

import kotlinx.coroutines.flow.FlowCollector

// Passes a transport list on only when it has one entry per delivery.
internal class XfastTransportFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val listDeliver: List<GOrderDeliver>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val listResultOrder = value as List<TransportModel>
        // Lists of any other size are dropped without emitting, so downstream only sees lists
        // covering every delivery.
        if (listResultOrder.size == listDeliver.size) {
            collector.emit(value)
        }
    }
}
