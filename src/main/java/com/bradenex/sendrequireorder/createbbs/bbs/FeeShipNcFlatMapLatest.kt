/*
 * Runs a fee request for a BbsRootModel and forwards everything the wrapping flow emits to the
 * receiving collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipNcFlatMapLatest(private val viewModel: CreatePackageBbsViewModel) {
    suspend fun FlowCollector<Result<BbsFeeService?>>.emitFeeShip(model: BbsRootModel) {
        emitAll(flowFromSuspend {
            // A new request object is built for each model, so no request state carries over
            // between models.
            FeeShipNcRequest(viewModel, model).fetch()
        })
    }
}
