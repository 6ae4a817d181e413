/*
 * Forwards a Boolean downstream only when it is true and the view model's isTypeNC() holds at that
 * moment.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CreateOrderBbsViewModelRoutingChangeFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreateOrderBbsViewModel
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // isTypeNC is checked for each value, so false values and values that arrive outside NC
        // are dropped.
        if (value && viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
