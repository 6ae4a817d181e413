/*
 * Converts each emitted package list into a nullable pair of deliveries and time selections by
 * calling toMapRouteData on a copy of the stored delivery list.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.mapper.toMapRouteData
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcPairMapCollector<T>(
    private val collector: FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>,
    private val listDelivery: List<OrderDelivery>?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<PackagesRoute>).let { packages ->
            val listDeliveryClone = this.listDelivery?.toMutableList()
            // toMutableList makes a fresh copy on every emission, so toMapRouteData never receives
            // the stored listDelivery itself.
            val mapRouteData = if (listDelivery != null && listDeliveryClone != null) {
                listDeliveryClone.toMapRouteData(packages)
            } else {
                // With no delivery list, null is emitted rather than skipped, so downstream still
                // gets one value per package list.
                null
            }
            collector.emit(mapRouteData)
        }
    }

}
