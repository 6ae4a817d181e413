/*
 * Presents an untyped flow as a flow of BbsRouting: each collection sends values through
 * ChangeRoutingMapCollector2, which casts every element as it is emitted.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeRoutingMapFlow(
    private val flow: Flow<Any?>
) : Flow<BbsRouting> {

    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        flow.collect(ChangeRoutingMapCollector2(collector))
    }
}
