/*
 * Wraps a Boolean flow so that each collection passes every upstream value through a fee-ship
 * filter collector bound to the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CreateOrderBbsViewModelFeeShipChangeFilter(
    private val source: Flow<Boolean>,
    private val viewModel: CreateOrderBbsViewModel
) : Flow<Boolean> {
    /**
     * Each collect starts a fresh collection of source with a new filter collector; nothing is
     * shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(
            CreateOrderBbsViewModelFeeShipChangeFilterCollector(
                collector,
                viewModel
            )
        )
}
