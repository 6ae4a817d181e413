/*
 * Turns each pickup-and-deliveries pair into a route request and forwards it downstream; the
 * request is built from the pickup address, every delivery's customer and the view model's shop
 * id.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toRouteRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import kotlinx.coroutines.flow.FlowCollector

class BbsRoutingMapCollector(
    private val collector: FlowCollector<BbsRouteRequest>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : FlowCollector<Pair<BbsPickup, List<OrderDelivery>>> {
    override suspend fun emit(value: Pair<BbsPickup, List<OrderDelivery>>) {
        // Customers keep the order of the delivery list; an empty delivery list still yields a
        // request, with no customers, rather than being skipped.
        collector.emit(
            value.first.pickAddress.toRouteRequest(
                value.second.map { it.customer }, viewModel.mShopId
            )
        )
    }
}
