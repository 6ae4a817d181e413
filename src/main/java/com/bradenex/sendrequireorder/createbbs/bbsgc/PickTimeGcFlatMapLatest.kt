/*
 * Wraps the suspend pick-time lookup for one request parameter in a flow via flowFromSuspend, then
 * forwards everything that flow emits into the caller's collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeGcFlatMapLatest(
    private val viewModel: CreateOrderBbsGCViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<TimeDTO?>>, requestParam: RequestParam) {
        val result = flowFromSuspend {
            // A new PickTimeGcRepositoryCall is built on every invoke, so each request parameter
            // gets its own repository call.
            PickTimeGcRepositoryCall(viewModel, requestParam)()
        }
        collector.emitAll(result)
    }
}
