package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest step of the NC fee-ship flow: runs the suspend fee-ship call as a flow and
 * re-emits its values.
 */
class FeeShipNcFlatMapLatest(
    private val viewModel: GCreateBbsOrderViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        value : GOrderBbsModel
    ) {
        // The emitted value is not used. The request is built from view model state when the block
        // runs, not from that model.
        val flow = flowFromSuspend {
            viewModel.getFeeShipNCBody(value)
        }
        collector.emitAll(flow)
    }


}
