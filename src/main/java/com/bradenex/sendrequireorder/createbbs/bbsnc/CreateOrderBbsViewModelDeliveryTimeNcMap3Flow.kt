/*
 * Narrows a nullable pair flow to a flow of time selection lists. The upstream must not emit null,
 * because the collector asserts non-null and the exception reaches whoever called collect.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcMap3Flow(private val upstream: Flow<Pair<List<OrderDelivery>, List<TimeSelectedModel>>?>) : Flow<List<TimeSelectedModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeSelectedModel>>) {
        upstream.collect(CreateOrderBbsViewModelDeliveryTimeNcMap3Collector(collector));
    }
}
