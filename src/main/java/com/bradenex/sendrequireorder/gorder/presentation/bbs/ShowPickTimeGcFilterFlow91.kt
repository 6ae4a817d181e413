package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeGcFilterFlow91(
    private val flow: Flow<Int>,
    private val viewModel: GCreateBbsOrderViewModel
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call wraps the downstream collector afresh in
        // ShowPickTimeGcFilterCollector96.
        flow.collect(ShowPickTimeGcFilterCollector96(collector, viewModel))
    }
}
