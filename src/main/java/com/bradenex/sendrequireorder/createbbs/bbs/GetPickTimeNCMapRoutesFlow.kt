/*
 * Turns each routing from the source into the first route of the routing captured at construction,
 * not of the routing that was emitted.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCMapRoutesFlow(
    private val sourceFlow: Flow<BbsRouting>,
    private val bbsRouting: BbsRouting?
) : Flow<RoutesItem?> {
    override suspend fun collect(collector: FlowCollector<RoutesItem?>) {
        // Each source emission gives one item, and a null bbsRouting gives null every time.
        sourceFlow.collect(GetPickTimeNCMapRoutesCollector<BbsRouting>(
            collector,
            bbsRouting
        ))
    }
}
