/*
 * For one GC position and pick address, turns each upstream list into a flow of TimeSelectedModel
 * and forwards it to the collector. The position and pickAddressId fixed at construction decide
 * which pick time the view model loads or returns.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PickTimeGcPositionFlatMapLatest(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int,
    private val pickAddressId: String?,
) {

    suspend fun collectPickTime(
        collector: FlowCollector<TimeSelectedModel?>,
        it: List<*>?
    ) {
        // No data yet: load the GC pick times, otherwise reuse the current pick time
        val pickTime = if (it.isNullOrEmpty()) {
            viewModel.getBbsPickTimeGC(position, pickAddressId)
        } else {
            flowOf(viewModel.getPickTime(position))
        }
        collector.emitAll(pickTime)
    }
}
