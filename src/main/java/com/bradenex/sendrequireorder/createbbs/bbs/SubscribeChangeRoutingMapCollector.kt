/*
 * Forwards each received value to the wrapped collector after an unchecked cast to BbsRouting.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeChangeRoutingMapCollector<T>(
    private val collector: FlowCollector<BbsRouting>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a BbsRouting makes this cast throw, which ends collection.
        collector.emit(value as BbsRouting)
    }
}
