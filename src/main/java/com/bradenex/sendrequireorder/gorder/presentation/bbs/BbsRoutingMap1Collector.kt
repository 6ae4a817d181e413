/*
 * Converts each pickup-and-deliveries pair into a BbsRouteRequest and emits it downstream, feeding
 * the routing request stage.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toRouteRequest
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class cho map - chuyển đổi tuple thành BbsRouteRequest
 */
class BbsRoutingMap1Collector <T> constructor(
    private val collector: FlowCollector<BbsRouteRequest>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun emit(value: Pair<GOrderPickup, List<GOrderDeliver>>) {
        // The request uses the pickup's pick address, each delivery's customer in list order, and
        // mShopId read at emission time. For example, three deliveries give three customers, and
        // an empty list gives an empty customer list.
        collector.emit(
            value.first.pickAddress.toRouteRequest(
                value.second.map { it.customer },
                viewModel.mShopId
            )
        )
    }
}
