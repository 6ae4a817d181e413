package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Maps each upstream list to the fee ship NC flow; the list itself is not used.
 */
internal class FeeShipFlatMapLatest(
    private val viewModel: GCreateBbsOrderViewModel,
) {
    /**
     * Only the arrival of a list matters; its contents never reach getFeeShipNC, and emitAll
     * returns once that flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<BbsFeeService>, _value: List<*>) {
        collector.emitAll(viewModel.getFeeShipNC())
    }
}
