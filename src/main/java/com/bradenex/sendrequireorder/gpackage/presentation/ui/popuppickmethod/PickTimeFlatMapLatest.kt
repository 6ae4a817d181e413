/*
 * Drives the pick-time lookup for one pick address. A non-null address goes through request,
 * lookup and result steps, and each non-null result updates the view model's times and emits true.
 * A null address emits a single false.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class PickTimeFlatMapLatest(
    private val viewModel: PickMethodViewModel,
    private val selectedPickAddress: PickAddressModel?
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, flowArg: Any?) {
        val arg = flowArg as PickAddressModel?
        if (arg != null) {
            // Each transformLatest cancels its running step when upstream emits again, so only the
            // newest value finishes.
            val flow = PickTimeRequestFlow(flowOf(arg), viewModel)
                .transformLatest { PickTimeLookupFlatMapLatest(viewModel)(this, it) }
                .onEach {
                    // Runs on every lookup emission, before PickTimeResult receives it.
                    viewModel.deleteBookingXfastLinkPoint()
                }
                .transformLatest { PickTimeResult(viewModel, selectedPickAddress)(this, it) }
                .filterNotNull()
                .onEach {
                    PickTimeTimesUpdate(viewModel)(it)
                }
                .transform {
                        emit(true)
                }

            collector.emitAll(
                flow
            )
        } else {
            collector.emitAll(flowOf(false))
        }
    }
}
