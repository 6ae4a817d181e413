/*
 * Narrows an untyped flow to BbsSessionModel values, skipping those that
 * ActionFlowCreateOrderFilter2Collector rejects.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter2(
    private val source: Flow<Any?>, private val viewModel: CreateOrderBbsGCViewModel
) : Flow<BbsSessionModel?> {

    override suspend fun collect(collector: FlowCollector<BbsSessionModel?>) {
        // Each collect call collects source afresh through a new collector instance.
        source.collect(ActionFlowCreateOrderFilter2Collector(collector, viewModel))
    }
}
