package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

/** Passes a value downstream only when it is true and the view model is in NC mode. */
internal class RoutingFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreateScriptSessionBBSViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // isTypeNC is read on each emission, so a mode switch applies at once; false values are
        // dropped.
        if (value && viewModel.isTypeNC) {
            collector.emit(value)
        }
    }
}
