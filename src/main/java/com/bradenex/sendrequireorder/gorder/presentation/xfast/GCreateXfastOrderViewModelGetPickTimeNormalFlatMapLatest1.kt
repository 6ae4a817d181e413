package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches each pick-time request param to the flow of its pick-time response.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalFlatMapLatest1(
    private val viewModel: GCreateXfastOrderViewModel,
) {
    /**
     * Requests the pick times for param.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<TimeDTO>>, param: RequestParam) {
        // Suspends until the single pick-time result is emitted downstream.
        collector.emitAll(flowFromSuspend { pickTimeNormalRequest(viewModel, param) })
    }
}
