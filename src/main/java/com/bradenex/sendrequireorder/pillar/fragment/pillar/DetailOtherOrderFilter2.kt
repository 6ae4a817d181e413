/*
 * Wraps a source flow so each item passes through DetailOtherOrderFilter2Collector, which drops
 * packages whose order already appears in the view model's originList before forwarding.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailOtherOrderFilter2(
    private val source: Flow<Any?>,
    private val viewModel: OrderPillarViewModel,
) : Flow<Package> {

    override suspend fun collect(collector: FlowCollector<Package>) {
        source.collect(
            DetailOtherOrderFilter2Collector(
                collector = collector as FlowCollector<Any?>,
                viewModel = viewModel,
            )
        )
    }
}
