/*
 * Wraps an upstream flow of BbsRootModel so each collection passes every value through a
 * FeeShipNcFilter1Collector built with the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcFilterFlow(
    private val upstream: Flow<BbsRootModel>,
    private val model: CreatePackageBbsViewModel,
) : Flow<BbsRootModel> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel>) {
        // Each collect call gets its own collector wrapping the caller's collector.
        upstream.collect(
            FeeShipNcFilter1Collector(collector, model)
        )
    }

}
