/*
 * Builds the inner flow for one root model by wrapping a FeeShipNcFetch in flowFromSuspend. It
 * forwards all of that flow's emissions to the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipNcFlatMapLatest(
    private val viewModel: CreateOrderBbsGCViewModel
) {
    /**
     * emitAll suspends until the inner flow completes, so this call returns only after the fetch
     * result has been emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<BbsFeeService?>>, model: BbsRootModel) =
        collector.emitAll(flowFromSuspend(FeeShipNcFetch(viewModel, model)))
}
