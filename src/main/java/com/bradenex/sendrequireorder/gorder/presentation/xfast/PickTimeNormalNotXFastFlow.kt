/*
 * Applies the non-XFast filter to an upstream flow; each collect call builds a new
 * PickTimeNormalNotXFastCollector around the downstream collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeNormalNotXFastFlow<T>(private val flow: Flow<T>, private val viewModel: GCreateXfastOrderViewModel) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(PickTimeNormalNotXFastCollector(collector, viewModel))
    }
}
