/*
 * A flow that filters upstream point models through RoutingConnectPointFilter. Each collection
 * collects the upstream again with a new filter bound to that collector and the view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoutingConnectPointFlow constructor(
    private val upstream: Flow<GOrderXfastPointModel>,
    private val viewModel: GCreateXfastOrderViewModel
) : Flow<GOrderXfastPointModel> {

    override suspend fun collect(
        collector: FlowCollector<GOrderXfastPointModel>,
    ) {
        upstream.collect(
            RoutingConnectPointFilter(collector, viewModel)
        )
    }
}
