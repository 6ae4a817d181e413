/*
 * Filters a flow of BbsService state flows by passing each upstream value to
 * GetBbsRoutingInlinedFilter1Collector, which gets the downstream collector and the view model and
 * decides what is forwarded.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class GetBbsRoutingInlinedFilter1(
    private val upstream: kotlinx.coroutines.flow.Flow<kotlinx.coroutines.flow.StateFlow<com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService?>>,
    private val viewModel: CreatePackageBbsViewModel
) : kotlinx.coroutines.flow.Flow<kotlinx.coroutines.flow.StateFlow<com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService?>> {
    /**
     * Collection is cold, so every call to collect starts a new collection of upstream with a
     * fresh wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<kotlinx.coroutines.flow.StateFlow<com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService?>>) {
        this@GetBbsRoutingInlinedFilter1.upstream.collect(com.bradenex.sendrequireorder.createbbs.bbs.GetBbsRoutingInlinedFilter1Collector<kotlinx.coroutines.flow.StateFlow<com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService?>>(collector, viewModel))
    }
}
