/*
 * Passes a service state flow downstream only when the view model's isTypeNC check is true;
 * otherwise the value is dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class RoutingFilterCollector(
    private val collector: FlowCollector<StateFlow<BbsService>>,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<StateFlow<BbsService>> {
    override suspend fun emit(value: StateFlow<BbsService>) {
        // The check runs on each emit, so a later change of type affects only later values.
        if (viewModel.isTypeNC()) collector.emit(value)
    }
}
