/*
 * Turns a pick address into the fee-ship request stream for the delivery order at position,
 * forwarding every result from the repository into the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getFeeShipOldBbsParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipGCFlatMapLatest1(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int,
    private val listTag: List<Int>
) {

    suspend operator fun invoke(
        collector: FlowCollector<Result<FeeShipItemModel>>,
        pickModel: PickAddressModel
    ) {
        // Indexes the current delivery list directly, so position must be below its size or this
        // throws; FeeShipGCFilter3 checks that condition.
        val order = viewModel.bbsDeliveryState.value[position]
        // NC session tags are left out of the fee request
        val flow = viewModel.repository.getFeeShipBBS(
            pickModel.getFeeShipOldBbsParams(
                order, listTag.filter { !it.isTagSessionNC() }
            )
        )
        // emitAll suspends until the repository flow completes, passing its results on in order.
        collector.emitAll(flow)
    }
}
