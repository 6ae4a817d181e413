/*
 * Turns one pickup address into a fee-ship request for the delivery at the given position and
 * sends all of that request's results to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.configservice.util.isTagSessionNC
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getFeeShipOldBbsParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipGcFlatMapLatest1(
    private val viewModel: CreatePackageBbsViewModel,
    private val position: Int,
    private val listTag: List<Int>) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<FeeShipItemModel>>, model: PickAddressModel) {
        // Position must be below the list size when this runs, or the index read throws before any
        // request is made.
        val orderDelivery = (viewModel.bbsDeliveryState.value as List<OrderDelivery>)[position]
        // Tags for which isTagSessionNC() is true are removed first, and emitAll suspends until
        // the repository flow finishes.
        collector.emitAll(viewModel.repository.getFeeShipBBS(model.getFeeShipOldBbsParams(orderDelivery,listTag.filter{!it.isTagSessionNC()})))
    }
}
