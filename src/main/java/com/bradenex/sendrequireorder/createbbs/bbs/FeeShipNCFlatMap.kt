/*
 * Ignores the incoming value apart from a Boolean cast, and forwards every element of the view
 * model's NC fee-ship flow to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class FeeShipNCFlatMap(
    private val viewModel: CreatePackageBbsViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws ClassCastException for any value that is not a Boolean.
        value as Boolean
        collector.emitAll(viewModel.getFeeShipNC())
    }
}
