/*
 * Collects the triple flow so each one's third stamp is printed and its success emitted as a
 * Boolean.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrderPillarViewModel.printOrderStatusFlow(
    flow: Flow<Triple<String, Package, String>>,
    collector: FlowCollector<Boolean>,
) {
    flow.collect(PrintOrderStatusCollector(collector, this))
}
