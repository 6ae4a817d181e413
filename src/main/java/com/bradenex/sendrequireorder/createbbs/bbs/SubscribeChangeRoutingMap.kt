/*
 * Wraps an untyped upstream flow as a flow of BbsRouting, casting each value through
 * SubscribeChangeRoutingMapCollector as it is collected.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeChangeRoutingMap(
    private val upstream: Flow<Any?>
) : Flow<BbsRouting> {
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        upstream.collect(SubscribeChangeRoutingMapCollector(collector))
    }
}
