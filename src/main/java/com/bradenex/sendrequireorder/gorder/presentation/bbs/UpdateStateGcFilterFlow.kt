/*
 * Collects the upstream flow through UpdateStateGcFilterCollector, so strings that arrive while
 * the view model is NC type are dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateGcFilterFlow(
    private val upstream: Flow<String>,
    private val viewModel: GCreateBbsOrderViewModel,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UpdateStateGcFilterCollector(collector, viewModel))
    }
}
