/*
 * Filters a BbsRouting flow by the view model's mode. Collecting it sends emissions through
 * DeliveryTimeNcRoutingFilterCollector, which checks isTypeNC at each emission, not once at the
 * start.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcRoutingFilterFlow(
    private val flow: Flow<BbsRouting>, private val model: CreateOrderBbsGCViewModel
) : Flow<BbsRouting> {
    override suspend fun collect(collector: FlowCollector<BbsRouting>) =
        flow.collect(DeliveryTimeNcRoutingFilterCollector<BbsRouting>(collector, model));
}
