/*
 * Cold flow that pairs each incoming PackagesRoute list with the delivery list given at
 * construction, emitting one nullable pair per list through NcMap2Collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NcMap2Flow(private val upstream:  Flow<List<PackagesRoute>>, private val listDelivery: List<OrderDelivery>? ):Flow<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?> {

    /**
     * The same listDelivery is passed to every collection, so a null list makes every emitted
     * value null.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>) {
        upstream.collect(NcMap2Collector(collector,listDelivery))
    }
}
