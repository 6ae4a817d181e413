/*
 * Maps each upstream item, taken as a GOrderXfastPointModel, to its raw routing connect point and
 * emits that downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getRawRoutingConnectPoint

import kotlinx.coroutines.flow.FlowCollector

class RoutingMapCollector<T>(
    private val collector: FlowCollector<CheckConnectPointRaw>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws for null or any other type, ending collection with that exception.
        val gOrderXfastPointModel = value as GOrderXfastPointModel
        // Exactly one result is emitted per input, in the same order.
        collector.emit(gOrderXfastPointModel.getRawRoutingConnectPoint())
    }
}
