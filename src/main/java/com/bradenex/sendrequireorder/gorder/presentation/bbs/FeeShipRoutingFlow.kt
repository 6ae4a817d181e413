package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each upstream value to a non-null BbsRouting and passes it on.
 */
internal class FeeShipRoutingFlow(
    private val source: Flow<*>,
) : Flow<BbsRouting> {
    /**
     * A null or non-BbsRouting upstream value makes the cast throw ClassCastException and ends
     * collection of this flow.
     */
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        source.collect { value ->
            collector.emit(value as BbsRouting)
        }
    }
}
