package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Maps each request param to a flow built from the first suspend pick time block.
 */
internal class PickTimeGcFlatMapLatestFirst(
    private val viewModel: GCreateBbsOrderViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, requestParam: RequestParam) {
        // Differs from the second mapper only in calling the first repository call; emitAll returns once
        // the built flow completes.
        collector.emitAll(flowFromSuspend { PickTimeGCRepositoryCall(viewModel, requestParam)() })
    }
}
