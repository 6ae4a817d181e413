/*
 * Turns each pickup and delivery-list pair into a route request for the view model's shop and
 * passes it on to the wrapped collector; BbsRouteRequestFlow creates one of these for every
 * collect call.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.mapper.toRouteRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class BbsRouteRequestCollector(
    private val collector: FlowCollector<BbsRouteRequest>,
    private val viewModel: CreateScriptSessionBBSViewModel
) : FlowCollector<Pair<BbsPickup?, Iterable<OrderDelivery?>?>> {
    override suspend fun emit(value: Pair<BbsPickup?, Iterable<OrderDelivery?>?>) {
        // A null pickup, pickup address, delivery list or delivery item throws
        // NullPointerException out of emit, so nothing reaches the downstream collector for that
        // pair.
        val pickup: PickAddressModel = value.first?.pickAddress!!
        val delivery = value.second!!.map { p -> p!!.customer }
        val request = pickup.toRouteRequest(delivery, viewModel.mShopId)
        collector.emit(request)
    }
}
