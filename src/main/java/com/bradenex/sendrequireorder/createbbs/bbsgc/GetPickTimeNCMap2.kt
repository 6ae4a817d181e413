/*
 * Ignores the incoming value. For every upstream emission it emits the first route of the
 * constructor's routing, or null when the routing or its routes are null or the routes list is
 * empty.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCMap2<T>(private val downstream: FlowCollector<RoutesItem?>, private val bbsRouting: BbsRouting?) : FlowCollector<T>
{
	override suspend fun emit(value: T) {
		val routesItem = if (bbsRouting != null && bbsRouting.routes != null) bbsRouting.routes.firstOrNull() else null
		return downstream.emit(routesItem)
	}
}
