/*
 * Flow wrapper for root models. On each collect, it collects the upstream flow through a
 * FeeShipNCFilter1Collector built with the view model, which decides what reaches the downstream
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcFilter1(
    private val flow: Flow<BbsRootModel>,
    private val viewModel: CreateOrderBbsGCViewModel
) : Flow<BbsRootModel> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel>) =
        flow.collect(FeeShipNCFilter1Collector(collector, viewModel))
}
