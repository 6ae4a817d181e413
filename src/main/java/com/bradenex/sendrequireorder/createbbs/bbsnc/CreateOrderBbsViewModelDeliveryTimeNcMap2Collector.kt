/*
 * Combines each emitted package route list with the delivery list captured at construction. It
 * uses toMapRouteData to produce a pair of deliveries and time selections, or null.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.mapper.toMapRouteData
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcMap2Collector(private val downstream: FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>, private val listDelivery: List<OrderDelivery>?) : FlowCollector<List<PackagesRoute>> {
    override suspend fun emit(value: List<PackagesRoute>) {
        // Emits null when there is no delivery list
        downstream.emit(listDelivery?.toMutableList()?.toMapRouteData(value));
    }
}
