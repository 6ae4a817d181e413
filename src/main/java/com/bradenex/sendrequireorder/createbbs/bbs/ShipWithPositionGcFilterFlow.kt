/*
 * Wraps a String flow so that each collection runs upstream through a
 * ShipWithPositionGcFilterCollector built from the given collector and view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShipWithPositionGcFilterFlow(private  val upstream: Flow<String>, private  val viewModel: CreatePackageBbsViewModel):Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ShipWithPositionGcFilterCollector(collector,viewModel))
    }
}
