/*
 * Filters an upstream flow of Boolean lists so collectors receive only lists whose size equals the
 * size of listPosition, using FeeShipPositionCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionFlow(
    private val upstream: Flow<List<Boolean>>,
    private val listPosition: List<*>,
) : Flow<List<Boolean>> {
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        // Each collect call gets its own collector wrapping the caller's collector.
        upstream.collect(
            FeeShipPositionCollector(
                downstream = collector,
                listPosition = listPosition
            )
        )
    }

}
