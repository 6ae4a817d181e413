/*
 * Exposes a flow of route lists as a flow of nullable deliver/time pairs. Each collect subscribes
 * to the upstream once and passes every route list to a DeliveryTimeNcMapCollector built with the
 * same delivery list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class DeliveryTimeNcMapFlow(
    private val upstream: Flow<List<PackagesRoute>>,
    private val listDeliveryInlined: List<GOrderDeliver>?
) :
    Flow<Pair<List<GOrderDeliver>, List<TimeSelectedModel>>?> {
    override suspend fun collect(collector: FlowCollector<Pair<List<GOrderDeliver>, List<TimeSelectedModel>>?>) {
        // A new collector is built for each collect call, so separate collections share only
        // listDeliveryInlined.
        upstream.collect(
            DeliveryTimeNcMapCollector(
                collector,
                listDeliveryInlined
            )
        )
    }
}
