/*
 * Forwards pick times into a collector, fetching them for the pick address id when the incoming
 * list is null or empty.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ShowPickTimeGcFlatMap1(
    private val viewModel: GCreateBbsOrderViewModel,
    private val pickAddressId: String
) {
    /**
     * With a non-empty list, getPickTime() runs immediately and its result is emitted once as a
     * single-value flow.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: List<*>?) {
        collector.emitAll(
            if (it.isNullOrEmpty()) viewModel.getPickTimeGC(pickAddressId)
            else flowOf(viewModel.getPickTime())
        )
    }
}
