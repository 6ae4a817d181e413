/*
 * Collects a flow of deliveries and emits one request per delivery into this collector, in source
 * order, through OrderRequestTransformCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CreatePackageAppShopRequest>.transformOrderDeliveries(
    source: Flow<OrderDelivery>,
    bbsPickup: BbsPickup,
    session: SessionBBSResponse,
    viewModel: CreateOrderBbsViewModel
) {
    // Suspends until the source completes, and an exception thrown while building or emitting a
    // request ends the collection.
    source.collect(OrderRequestTransformCollector(this, bbsPickup, session, viewModel))
}
