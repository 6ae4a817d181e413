/*
 * Wraps a Boolean flow so that each collection passes upstream values through
 * CreateOrderBbsViewModelRoutingChangeFilterCollector, which forwards only true values while the
 * view model reports NC type.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CreateOrderBbsViewModelRoutingChangeFilter(
    private val source: Flow<Boolean>,
    private val viewModel: CreateOrderBbsViewModel
) : Flow<Boolean> {
    /**
     * Each collect starts a new collection of source, with nothing buffered.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(
            CreateOrderBbsViewModelRoutingChangeFilterCollector(
                collector,
                viewModel
            )
        )
}
