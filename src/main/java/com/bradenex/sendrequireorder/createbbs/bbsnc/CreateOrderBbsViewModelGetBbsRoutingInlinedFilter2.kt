/*
 * Wraps an upstream flow so that each value goes through a
 * CreateOrderBbsViewModelGetBbsRoutingInlinedFilter22 collector. That collector casts the value to
 * a pickup/deliveries pair and forwards it only when model.isValidForRouting accepts it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter step of the routing flow that keeps only pickup/deliveries pairs valid for routing.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedFilter2(
	private val upstream: Flow<Any?>,
	private val model: CreateOrderBbsViewModel) : Flow<Pair<BbsPickup, List<OrderDelivery>>> {
	override suspend fun collect(collector: FlowCollector<Pair<BbsPickup, List<OrderDelivery>>>) {
		// A new filtering collector is built on each collect call, so separate collections never
		// share one.
		upstream.collect(
			CreateOrderBbsViewModelGetBbsRoutingInlinedFilter22(
				collector,
				model))
	}
}
