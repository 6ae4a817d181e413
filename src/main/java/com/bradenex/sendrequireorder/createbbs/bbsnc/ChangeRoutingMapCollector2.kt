package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value on to a BbsRouting collector by casting it, so a null or non-BbsRouting value
 * makes emit throw.
 */
class ChangeRoutingMapCollector2<T>(
    private val collector: FlowCollector<BbsRouting>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        collector.emit(value as BbsRouting)
    }
}
