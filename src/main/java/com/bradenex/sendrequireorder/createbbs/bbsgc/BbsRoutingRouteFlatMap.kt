/*
 * Supplies a flat-map step that turns one route request into the outcome of the view model
 * repository's routing lookup for it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BbsRoutingRouteFlatMap(
    private val viewModel: CreateOrderBbsGCViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<BbsRouting?>>,
        request: BbsRouteRequest,
    ) {
        // The collector is typed to receive a Result that may hold a null routing, so downstream
        // must handle both the failure case and the absent-routing case.
        collector.emitAll(flowFromSuspend { viewModel.bbsRepository.getRoutingBBS(request) })
    }
}
