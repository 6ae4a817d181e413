/*
 * Runs the routing lookup for a BbsRouteRequest and emits every value from the flow that
 * flowFromSuspend builds around GetBbsRoutingRequestLambda.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetBbsRoutingInlinedFlatMapLatest2(private val viewModel: CreatePackageBbsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<BbsRouting?>>,
        request: BbsRouteRequest): Unit {
        // The collector receives Result values, so downstream code must check for a failure as
        // well as for a null routing.
        return collector.emitAll(flowFromSuspend(GetBbsRoutingRequestLambda(viewModel, request)))

    }
}
