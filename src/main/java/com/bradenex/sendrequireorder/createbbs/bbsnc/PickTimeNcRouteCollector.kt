package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.FlowCollector

// Emits the first route of the captured routing for every upstream value.
 class PickTimeNcRouteCollector<T>(
    private val collector: FlowCollector<RoutesItem?>,
    private val bbsRouting: BbsRouting?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The upstream value is ignored. Each one emits the same route, or null when routing or
        // routes is missing or empty.
        collector.emit(bbsRouting?.routes?.firstOrNull())
    }
}
