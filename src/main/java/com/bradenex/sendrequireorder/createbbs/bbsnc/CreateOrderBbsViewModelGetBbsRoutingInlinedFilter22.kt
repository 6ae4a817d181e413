package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on a pickup/deliveries pair only when the view model accepts it for routing.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedFilter22<T>(
	private val downstream: FlowCollector<T>,
	private val model: CreateOrderBbsViewModel) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// A value that is not a Pair throws ClassCastException here and fails the flow.
		val pair = value as Pair<*, *>
		if (model.isValidForRouting(pair.first as BbsPickup, pair.second as List<OrderDelivery>)) {
			// The original pair is forwarded unchanged. Pairs that are rejected are dropped
			// silently.
			downstream.emit(value as T)
		}
	}
}
