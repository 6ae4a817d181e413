/*
 * Routes a fee-ship lookup into a caller's collector: the model becomes a fee service request,
 * getFeeShipBbsNC runs inside flowFromSuspend, and emitAll forwards each value of that flow.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipNcFlatMapLatest(private val viewModel: CreateScriptSessionBBSViewModel) {
    /**
     * Returns only after the whole wrapped flow has been emitted, because emitAll collects it to
     * completion.
     */
    suspend fun invoke(collector: FlowCollector<Result<BbsFeeService?>>, model: BbsRootModel) {
        collector.emitAll(
            flowFromSuspend {
                viewModel.bbsRepository.getFeeShipBbsNC(model.toFeeServiceRequest())
            }
        )
    }
}
