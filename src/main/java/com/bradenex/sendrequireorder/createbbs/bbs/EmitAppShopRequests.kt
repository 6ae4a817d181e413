/*
 * Turns a flow of order deliveries into app-shop package requests, one per delivery, all built
 * with the same pickup, session and view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<CreatePackageAppShopRequest>.emitAppShopRequests(
    flow: Flow<OrderDelivery>,
    bbsPickup: BbsPickup,
    session: SessionBBSResponse,
    viewModel: CreatePackageBbsViewModel
) {
    // Suspends until the delivery flow completes, emitting requests in delivery order.
    flow.collect(OrderDeliveryRequestCollector(this, bbsPickup, session, viewModel))
}
