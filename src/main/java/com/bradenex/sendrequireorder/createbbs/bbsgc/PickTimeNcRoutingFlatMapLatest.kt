/*
 * Supplies the routing to emit: a routing already given is emitted as a single value, otherwise
 * the view model's getBbsRouting flow is forwarded.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PickTimeNcRoutingFlatMapLatest(private val viewModel: CreateOrderBbsGCViewModel) {

    suspend fun collectRouting(
        collector: FlowCollector<BbsRouting>,
        it: BbsRouting?
    ) {
        // Only a null argument leads to a getBbsRouting call.
        val routingFlow = it?.let { routing ->
            flowOf(routing) } ?: viewModel.getBbsRouting()
        collector.emitAll(routingFlow)
    }

}
