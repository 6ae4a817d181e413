/*
 * Cold flow that reduces each delivery/time pair to just its time selection list by collecting
 * upstream through NcMap3Collector. Collection fails on the first null pair from upstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NcMap3Flow (private val upstream: Flow<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?> ):Flow<List<TimeSelectedModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeSelectedModel>>) {
      upstream.collect(NcMap3Collector(collector))
    }
}
