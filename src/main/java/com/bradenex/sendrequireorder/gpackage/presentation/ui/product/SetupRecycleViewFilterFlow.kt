package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import com.bradenex.sendrequireorder.utils.RecyclerViewScrollEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that passes the values of [upstream] through a filtering collector.
 */
class SetupRecycleViewFilterFlow(
    private val upstream: Flow<RecyclerViewScrollEvent>,
    private val fragment: ProductSelectionFragment,
) : Flow<RecyclerViewScrollEvent> {
    override suspend fun collect(collector: FlowCollector<RecyclerViewScrollEvent>) {
        // The fragment is read on every event, so filtering sees its current list and load state.
        upstream.collect(SetupRecycleViewFilterCollector(collector, fragment))
    }
}
