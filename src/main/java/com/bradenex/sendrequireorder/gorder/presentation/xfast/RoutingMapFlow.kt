/*
 * Turns a flow of point models into a flow of raw connect points by collecting the source through
 * RoutingMapCollector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoutingMapFlow(
    private val pValue: Flow<GOrderXfastPointModel>
) : Flow<CheckConnectPointRaw> {
    override suspend fun collect(collector: FlowCollector<CheckConnectPointRaw>) {
        // Collection runs in the caller's coroutine, and exceptions from the source or the mapping
        // reach the caller.
        pValue.collect(RoutingMapCollector(collector))
    }
}
