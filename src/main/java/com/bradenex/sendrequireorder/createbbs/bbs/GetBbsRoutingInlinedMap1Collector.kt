/*
 * This is the conversion step behind GetBbsRoutingInlinedMap1, and it emits exactly one request
 * for each incoming pair.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toRouteRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import kotlinx.coroutines.flow.FlowCollector

// Maps a pickup/delivery pair to a route request built from the pick address and the delivery customers.
class GetBbsRoutingInlinedMap1Collector<T>(
    private val downstream: FlowCollector<BbsRouteRequest>,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The pickup must not be null, because the !! otherwise throws NullPointerException and
        // ends collection. Customers keep the delivery order, an empty delivery list gives an
        // empty customer list, and mShopId is read again on each emission.
        return this@GetBbsRoutingInlinedMap1Collector.downstream.emit(
            ((value as kotlin.Pair<BbsPickup?, List<OrderDelivery>>).first)!!.pickAddress.toRouteRequest(
                value.second.map { it.customer },
                viewModel.mShopId)
        )

    }
}
