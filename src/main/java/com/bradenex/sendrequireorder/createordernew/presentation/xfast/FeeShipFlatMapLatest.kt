/*
 * Turns an address into fee results for the delivery at a fixed position: it builds request
 * parameters from the address, that delivery's order data and the tag list, then forwards the
 * repository flow.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.createordernew.data.paramFeeShip
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FeeShipFlatMapLatest(
    private val viewModel: XfastCreateOrderViewModel,
    private val position: Int,
    private val listTag: List<TagProductModel>
) {

    suspend operator fun invoke(
        collector: FlowCollector<Result<FeeShipItemModel>>,
        model: PickAddressModel
    ) {
        // Indexes the delivery list directly; FeeShipPositionFilterCollector checks the same
        // bound, size greater than position.
        viewModel.xfastDeliveryState.value[position]
            .let { xfastDelivery ->
                val paramFeeShip = paramFeeShip(model, xfastDelivery.orderDelivery, listTag)
                val feeShipBBS = viewModel.bbsRepository.getFeeShipBBS(paramFeeShip)
                // Suspends until the fee flow completes, emitting each of its results in order.
                collector.emitAll(feeShipBBS)
            }
    }
}
