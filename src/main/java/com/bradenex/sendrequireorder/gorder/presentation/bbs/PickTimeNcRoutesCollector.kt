package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcRoutesCollector(
    val collector: FlowCollector<RoutesItem?>,
    val bbsRouting: BbsRouting?
) : FlowCollector<BbsRouting?> {
    // Emits the first route of the captured routing; the upstream value itself is not used.
    override suspend fun emit(value: BbsRouting?) {
        // A null routing, null routes or an empty list all emit null, once per upstream value.
        val routes = if (bbsRouting?.routes != null) {
            bbsRouting?.routes?.firstOrNull()
        } else null
        collector.emit(routes)
    }
}
