/*
 * Narrows the nullable delivery/time pair flow to a flow of time-selection lists. Each collect
 * wraps the downstream collector in DeliveryTimeNcSecondMapCollector, which skips null pairs and
 * emits the second element of each pair.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcSecondMapFlow(private val flow: Flow<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>) :
    Flow<List<TimeSelectedModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeSelectedModel>>) {
        flow.collect(DeliveryTimeNcSecondMapCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>(collector))
    }

}
