/*
 * A Flow wrapper that filters an upstream of service state flows through RoutingFilterCollector,
 * so collectors see only values emitted while the view model's isTypeNC check holds.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class RoutingFilterFlow(
    private val flow: Flow<StateFlow<BbsService>>,
    private val viewModel: CreateOrderBbsGCViewModel
) : Flow<StateFlow<BbsService>> {
    override suspend fun collect(collector: FlowCollector<StateFlow<BbsService>>) {
        // Each collect subscribes to the upstream anew, and values are filtered as they arrive,
        // with no buffering.
        flow.collect(
            RoutingFilterCollector(
                collector,
                viewModel
            )
        )
    }
}
