/*
 * Forwards every value of the view model's print-info flow, for the package held since
 * construction, into the given collector.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PrintOrderFlatMapLatest(
    private val viewModel: OrderPillarViewModel,
    private val model: Package
) {


    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit =
        collector.emitAll(viewModel.getInfoPrint(model))
}
