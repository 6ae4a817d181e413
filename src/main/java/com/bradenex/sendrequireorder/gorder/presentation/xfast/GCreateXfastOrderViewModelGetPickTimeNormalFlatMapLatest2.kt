package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches each pick-time request param to the flow of its pick-time response.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalFlatMapLatest2(
    private val viewModel: GCreateXfastOrderViewModel,
) {
    /**
     * value must be a RequestParam; anything else throws ClassCastException at the cast below.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val param = value as RequestParam
        // Suspends until the single pick-time result is emitted downstream.
        collector.emitAll(flowFromSuspend { viewModel.pickTime(param) })
    }
}
