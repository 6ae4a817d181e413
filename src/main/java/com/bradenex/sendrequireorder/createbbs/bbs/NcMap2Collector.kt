/*
 * Turns each incoming PackagesRoute list into a nullable pair of deliveries and time selections by
 * calling toMapRouteData on a copy of the delivery list fixed at construction.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.mapper.toMapRouteData
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class NcMap2Collector(private val collector: FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>, private val listDelivery: List<OrderDelivery>? ):FlowCollector<List<PackagesRoute>> {
    override suspend fun emit(value: List<PackagesRoute>) {

        // A new copy is made on every emission, so each call gets its own list rather than
        // listDelivery itself; a null listDelivery gives null here.
        val deliveries = listDelivery?.toMutableList()
        var data :Pair< List<OrderDelivery>,List<TimeSelectedModel>>? = null

        if (listDelivery != null && deliveries != null){
            data = deliveries.toMapRouteData(value)
        }

        // Null is emitted rather than skipped when listDelivery is null, so downstream must accept
        // a null pair.
        collector.emit(data)

    }
}
