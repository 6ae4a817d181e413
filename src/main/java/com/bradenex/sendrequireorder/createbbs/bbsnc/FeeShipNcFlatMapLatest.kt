/*
 * Turns one BbsRootModel into the NC fee-ship request result and sends it to the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.shopbase.utils.flowFromSuspend

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipNcFlatMapLatest(private val viewModel: CreateOrderBbsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, model: BbsRootModel) {
        val flow = flowFromSuspend {
            FeeShipNcRequest(
                viewModel = viewModel,
                model = model
            ).invoke()
        }
        // emitAll suspends until the request flow completes, so invoke returns only after its
        // emissions have reached the collector.
        collector.emitAll(flow)
    }
}
