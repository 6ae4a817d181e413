/*
 * Applies the delivery-index filter of ShowPickTimeGcFilterCollector96 to an Int flow; nothing
 * runs until collect, and each collect call re-collects the upstream flow.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeGcFilterFlow96(
    private val flow: Flow<Int>,
    private val viewModel: GCreateBbsOrderViewModel
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ShowPickTimeGcFilterCollector96(collector, viewModel))
    }
}
