/*
 * Collector for the map step: each upstream pickup/deliveries pair becomes exactly one route
 * request. The request is built from the pickup address, the customers of the deliveries in list
 * order, and the model's shop id.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toRouteRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a pickup/deliveries pair to a route request for the current shop.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedMap12<T>(
	private val downstream: FlowCollector<T>,
	private val model: CreateOrderBbsViewModel) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val pair: Pair<BbsPickup, List<OrderDelivery>> = value as Pair<BbsPickup, List<OrderDelivery>>
		// An empty delivery list becomes an empty customer list, because this step does no
		// filtering.
		downstream.emit(pair.first.pickAddress.toRouteRequest(pair.second.map { delivery -> delivery.customer }, model.mShopId) as T)
	}
}
