/*
 * Maps each pick-time request param to a one-item flow holding the result of running
 * PickTimeRequest with the view model, and emits that item into the collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PickTimeLookupFlatMapLatest(private val viewModel: PickMethodViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<TimeDTO?>>,
        param: RequestParam
    ) {
        collector.emitAll(
            flowFromSuspend {
                // The block runs only when emitAll collects, so the request is made once for each
                // invocation, inside the caller's coroutine.
                PickTimeRequest(viewModel, param)()
            }
        )
    }
}
