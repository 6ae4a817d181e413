/*
 * Wraps a flow of BbsSessionModel so every collection goes through
 * ActionFlowCreateOrderFilter2Collector. The order type is checked again for each emitted value,
 * not once per collection.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter2Flow(
    private val flow: Flow<BbsSessionModel>,
    private val viewModel: CreatePackageBbsViewModel
) : Flow<BbsSessionModel> {

    override suspend fun collect(collector: FlowCollector<BbsSessionModel>) {
        flow.collect(ActionFlowCreateOrderFilter2Collector(collector, viewModel))
    }
}
