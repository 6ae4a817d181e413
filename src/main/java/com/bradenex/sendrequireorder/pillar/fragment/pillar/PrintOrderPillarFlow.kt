/*
 * Collects the flow so each triple's first stamp is printed through this view model, then
 * re-emitted to the given collector.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrderPillarViewModel.printOrderPillarFlow(
    flow: Flow<Triple<String, Package, String>>,
    collector: FlowCollector<Triple<String, Package, String>>,
) {
    flow.collect(PrintOrderPillarCollector(collector, this))
}
