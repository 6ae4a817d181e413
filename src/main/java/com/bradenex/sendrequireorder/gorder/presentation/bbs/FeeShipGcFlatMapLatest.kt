package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.sendrequireorder.gorder.data.getFeeShipOldBbsParams
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest step of the GC fee-ship flow: builds the old BBS fee-ship request from the
 * pick address, the delivery at [position] and the tags that are not NC session tags, then
 * re-emits the repository's result flow.
 */
class FeeShipGcFlatMapLatest(
    private val viewModel: GCreateBbsOrderViewModel,
    private val position: Int,
    private val listTag: List<Int>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        pickService: PickAddressModel
    ) {
        // Throws if position is outside the delivery list or if the item there is not a
        // GOrderDeliver.
        val pickform =
            viewModel.deliveryState.value[position] as GOrderDeliver
        // Despite its name, this holds the tag list with NC session tags removed, not a boolean.
        val isSessionNc = listTag.filterNot {
            it.isTagSessionNC()
        }
        val params = pickService.getFeeShipOldBbsParams(
            pickform,
            isSessionNc,
            viewModel.isPickForShop()
        )
        val flow = viewModel.repository.getFeeShipBBS(params)
        // Suspends until the repository flow completes, forwarding each value as it arrives.
        collector.emitAll(flow)
    }
}
