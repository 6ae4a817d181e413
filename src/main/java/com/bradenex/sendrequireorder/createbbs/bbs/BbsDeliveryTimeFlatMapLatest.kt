/*
 * Runs DeliveryTimeGcBlock for one request parameter as a flow through flowFromSuspend and
 * forwards everything it emits into the caller's collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BbsDeliveryTimeFlatMapLatest(
    private val viewModel: CreatePackageBbsViewModel
){

    suspend fun invoke(collector: FlowCollector<Result<List<PickAddressModel>>>, param: RequestParam){
        val resultFlow = flowFromSuspend(
            DeliveryTimeGcBlock(viewModel = viewModel, param = param)
        )

        // emitAll suspends until resultFlow completes, so invoke returns only after all its values
        // reach the collector.
        collector.emitAll(resultFlow)
    }

}
