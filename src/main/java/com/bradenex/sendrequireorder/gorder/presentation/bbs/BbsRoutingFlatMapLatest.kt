/*
 * Serves as a flatMapLatest body that turns each BbsRouteRequest into a one-call flow of the
 * repository routing result and re-emits that result downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Thân của: .flatMapLatest { request -> flowFromSuspend { bbsRepository.getRoutingBBS(request) } }
 */
class BbsRoutingFlatMapLatest constructor(
    private val viewModel: GCreateBbsOrderViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The value arrives untyped, so anything that is not a BbsRouteRequest fails the cast. As a
     * flatMapLatest body, a newer request cancels this emitAll.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(
            flowFromSuspend(
                BbsRoutingRouteSuspend(viewModel, value as BbsRouteRequest)
            )
        )
    }
}
