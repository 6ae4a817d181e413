package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that passes the values of [upstream] through a filtering collector.
 */
class SetupObserversFilterFlow(
    private val upstream: Flow<Int>,
) : Flow<Int> {
    /**
     * A new filtering collector wraps each collector, so separate collections never share one.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PositiveCountCollector(collector as FlowCollector<Any?>))
    }
}
