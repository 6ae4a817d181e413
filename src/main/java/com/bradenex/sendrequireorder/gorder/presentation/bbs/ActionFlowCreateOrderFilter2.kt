/*
 * Wraps an upstream flow of nullable sessions so that collecting it runs each value through a
 * collector that filters by the view model's NC check.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter2(private val upstream: Flow<BbsSessionModel?>, private val viewModel: GCreateBbsOrderViewModel) : Flow<BbsSessionModel?> {
    override suspend fun collect(collector: FlowCollector<BbsSessionModel?>) {
        // Each collection gets its own collector.
        upstream.collect(ActionFlowCreateOrderFilter2Collector(collector, viewModel))
    }
}
