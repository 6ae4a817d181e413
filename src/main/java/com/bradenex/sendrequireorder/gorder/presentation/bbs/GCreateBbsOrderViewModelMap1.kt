/*
 * Reads the view model's delivery state each time upstream emits, so the position list reflects
 * the state at that moment rather than when the operator was built.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Pairs each picked time with the positions of all current delivery lines
internal class GCreateBbsOrderViewModelMap1(
    private val viewModel: GCreateBbsOrderViewModel,
    private val upstream: Flow<TimeSelectedModel>
) : Flow<Pair<TimeSelectedModel, List<Int>>> {
    override suspend fun collect(collector: FlowCollector<Pair<TimeSelectedModel, List<Int>>>) {
        upstream.collect {
            // Only the count of the state matters. For example, three delivery lines give [0, 1,
            // 2], and an empty state gives an empty list.
            val listLineNeedRemove = viewModel.deliveryState.value.mapIndexed { index, deliveryTimeModel -> index }
            collector.emit(Pair(it, listLineNeedRemove))
        }
    }

}
