/*
 * A cold flow that pairs each upstream package route list with a delivery list fixed at
 * construction. A null delivery list makes every emission null, and each collect builds its own
 * mapping collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcMap2Flow(private val upstream: Flow<List<PackagesRoute>>, private val listDelivery: List<OrderDelivery>?) : Flow<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?> {
    override suspend fun collect(collector: FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>) {
        upstream.collect(CreateOrderBbsViewModelDeliveryTimeNcMap2Collector(collector, listDelivery));
    }
}
