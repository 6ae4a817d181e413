/*
 * A flow that re-emits routing values from the upstream only while the view model reports
 * isTypeNC() as true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeNcFilter(transformFlow: Flow<BbsRouting>, private val viewModel: GCreateBbsOrderViewModel) : Flow<BbsRouting> {
    private val transformFlow: Flow<BbsRouting> = transformFlow

    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        // Each collect starts a new collection of the upstream.
        transformFlow.collect(GCreateBbsOrderViewModelDeliveryTimeNcFilterCollector(collector,viewModel))
    }
}
