/*
 * Re-emits source routings only while the view model reports an NC type, by routing each collect
 * of this flow through a new PickTimeNcFilterCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcFilterFlow(
    private val source: Flow<BbsRouting>,
    private val viewModel: CreateOrderBbsViewModel
): Flow<BbsRouting> {
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        source.collect(PickTimeNcFilterCollector(collector, viewModel))
    }

}
