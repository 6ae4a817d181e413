/*
 * Turns a policy value into a fee-ship flow and forwards all of its elements to the given
 * collector. For the NC type it signals a fee-ship change and emits a single true. Otherwise it
 * asks the view model for fees covering every delivery position.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class FeeShipFlatMapLatest(
    private val viewModel: CreatePackageBbsViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, policy: Any?) {
        // Throws ClassCastException if the value is not a PolicyModel; after the cast the policy
        // is not used.
        policy as PolicyModel
        val feeShipFlow = if (viewModel.isTypeNC()) {

            viewModel._isChangeFeeShipStateNC.tryEmit(true)

            flowOf(true)
        } else {
            // Positions of every delivery point
            val bbsDrawPoint = List(viewModel.bbsDeliveryState.value.size) { it }
            viewModel.getFeeShipWithPositionGC(
                bbsDrawPoint,
                viewModel.getPickAddress()
            )
        }

        // Suspends until the chosen flow completes.
        collector.emitAll(feeShipFlow)
    }
}
