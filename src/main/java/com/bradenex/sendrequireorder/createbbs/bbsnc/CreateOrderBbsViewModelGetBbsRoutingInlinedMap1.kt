package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map step of the routing flow that turns pickup/deliveries pairs into route requests.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedMap1(
	private val upstream: Flow<Any?>,
	private val model: CreateOrderBbsViewModel) : Flow<BbsRouteRequest> {
	/**
	 * Each collect wraps the downstream collector anew, so every collection gets its own mapping
	 * collector bound to model.
	 */
	override suspend fun collect(collector: FlowCollector<BbsRouteRequest>) {
		upstream.collect(
			CreateOrderBbsViewModelGetBbsRoutingInlinedMap12(
				collector,
				model))
	}
}
