/*
 * Wraps an upstream flow so that collecting it runs each upstream value through
 * PickTimeXfastMapCollector, yielding pick-time request parameters.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeXfastMapFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: XfastCreateOrderViewModel,
) : Flow<RequestParam> {

    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        // Each call to collect starts a new upstream collection.
        upstream.collect(PickTimeXfastMapCollector(collector, viewModel))
    }
}
