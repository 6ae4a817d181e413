/*
 * Handles one flatMapLatest step of the routing flow: it casts the incoming value to a
 * BbsRouteRequest and re-emits whatever the repository's getRoutingBBS call returns, wrapped as a
 * flow by flowFromSuspend.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Requests the routing for each route request and emits the repository result.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedFlatMapLatest2(
	private val model: CreateOrderBbsViewModel) {
	public suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
		// A value of any other type fails here with a ClassCastException.
		val request: BbsRouteRequest = it as BbsRouteRequest
		collector.emitAll(
				flowFromSuspend { model.bbsRepository.getRoutingBBS(request) }
				)
	}
}
