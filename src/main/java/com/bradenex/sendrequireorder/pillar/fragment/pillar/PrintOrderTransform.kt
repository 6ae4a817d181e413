/*
 * Invoking it collects the nullable package flow through the print collector, so each package
 * becomes one emitted triple of label strings and package, in upstream order.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrintOrderTransform(
    private val flow: Flow<Package?>,
    private val viewModel: OrderPillarViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Triple<String, Package?, String>>): Unit =
        flow.collect(
            PrintOrderCollector(collector, viewModel)
        )
}
