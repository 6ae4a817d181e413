/*
 * Builds a flow body that converts each OrderDelivery from upstream into a
 * CreatePackageAppShopRequest and emits it to the collector it runs on, so it fits a flow
 * builder's block.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun createOrderWithListTransform(
    upstream: Flow<OrderDelivery>,
    bbsPickup: BbsPickup,
    session: SessionBBSResponse?,
    viewModel: CreateOrderBbsGCViewModel
): suspend FlowCollector<CreatePackageAppShopRequest>.() -> Unit {
    return {
        // Here this is the downstream collector, and upstream is collected inside it, so each
        // delivery yields one request in upstream order and a slow downstream pauses upstream.
        upstream.collect(
            createOrderWithListTransformCollector(
                collector = this,
                bbsPickup = bbsPickup,
                session = session,
                viewModel = viewModel
            )
        )
    }
}
