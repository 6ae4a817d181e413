/*
 * Uses source values only as triggers: each one becomes the first route of the routing given at
 * construction, and a null routing or empty route list yields null.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcRouteFlow(
    private val source: Flow<BbsRouting>,
    private val bbsRouting: BbsRouting?
) : Flow<RoutesItem?> {
    override suspend fun collect(collector: FlowCollector<RoutesItem?>) {
        source.collect(PickTimeNcRouteCollector<BbsRouting>(collector, bbsRouting))
    }

}
