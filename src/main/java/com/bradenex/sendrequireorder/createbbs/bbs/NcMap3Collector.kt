/*
 * Unwraps each pair and emits only its second list of TimeSelectedModel, dropping the deliveries.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class NcMap3Collector(private val collector: FlowCollector<List<TimeSelectedModel>>):FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?> {

    override suspend fun emit(value: Pair<List<OrderDelivery>, List<TimeSelectedModel>>?) {
        // Upstream values must be non-null: !! throws NullPointerException on a null pair, such as
        // NcMap2Flow emits when its delivery list is null.
        collector.emit(value!!.second)
    }
}
