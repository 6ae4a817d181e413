/*
 * Wraps an upstream routing flow so that each upstream emission becomes the first route of the
 * routing captured at construction, or null when that routing has no routes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcRoutesFlow(
    val upstream: Flow<BbsRouting?>,
    val bbsRouting: BbsRouting?
) : Flow<RoutesItem?> {
    override suspend fun collect(collector: FlowCollector<RoutesItem?>) {
        upstream.collect(PickTimeNcRoutesCollector(collector, bbsRouting))
    }
}
