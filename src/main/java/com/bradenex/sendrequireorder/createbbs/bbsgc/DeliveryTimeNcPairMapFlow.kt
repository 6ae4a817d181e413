/*
 * Maps a flow of package lists to a flow of nullable delivery/time pairs, reusing the delivery
 * list given at construction for every collection. Each collect wraps the downstream collector in
 * DeliveryTimeNcPairMapCollector, which does the conversion per emission.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcPairMapFlow(
    private val flow: Flow<List<PackagesRoute>>,
    private val listDelivery: List<OrderDelivery>?
) :
    Flow<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?> {
    override suspend fun collect(collector: FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>) =
        flow.collect(DeliveryTimeNcPairMapCollector<List<PackagesRoute>>(collector, listDelivery))
}
