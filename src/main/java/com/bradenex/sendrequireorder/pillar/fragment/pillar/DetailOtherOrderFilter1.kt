/*
 * Wraps a source flow so each item passes through DetailOtherOrderFilter1Collector, which forwards
 * only packages with a non-empty order and reports the rest on the view model.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailOtherOrderFilter1(
    private val source: Flow<Any?>,
    private val viewModel: OrderPillarViewModel,
) : Flow<Package> {

    override suspend fun collect(collector: FlowCollector<Package>) {
        source.collect(
            DetailOtherOrderFilter1Collector(
                collector = collector as FlowCollector<Any?>,
                viewModel = viewModel,
            )
        )
    }
}
