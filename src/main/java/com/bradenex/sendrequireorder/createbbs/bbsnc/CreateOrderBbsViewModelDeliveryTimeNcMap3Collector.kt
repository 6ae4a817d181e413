/*
 * Unwraps each pair to its time selection list and drops the deliveries. A null pair throws
 * NullPointerException from the !! and ends the collection with that error.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcMap3Collector(private val downstream: FlowCollector<List<TimeSelectedModel>>) : FlowCollector<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?> {
    override suspend fun emit(value: Pair<List<OrderDelivery>, List<TimeSelectedModel>>?) {
        downstream.emit(value!!.second);
    }
}
