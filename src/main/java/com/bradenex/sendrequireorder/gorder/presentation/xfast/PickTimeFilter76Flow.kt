/*
 * Wraps an upstream flow of delivery positions so that each collection routes its values through
 * PickTimeFilter76Collector, which drops DELAY-blocked positions.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeFilter76Flow(
    private val upstream: Flow<Int>,
    private val viewModel: GCreateXfastOrderViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return upstream.collect(PickTimeFilter76Collector(collector, viewModel))
    }
}
