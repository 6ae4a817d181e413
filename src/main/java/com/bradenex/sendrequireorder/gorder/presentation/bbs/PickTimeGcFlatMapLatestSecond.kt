package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Maps each request param to a flow built from the second suspend pick time block.
 */
internal class PickTimeGcFlatMapLatestSecond(
    private val viewModel: GCreateBbsOrderViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, requestParam: RequestParam) {
        // Same shape as the first mapper but calls the retry repository call; the collector takes Any?, so
        // results stay untyped.
        collector.emitAll(flowFromSuspend { PickTimeGCRetryRepositoryCall(viewModel, requestParam)() })
    }
}
