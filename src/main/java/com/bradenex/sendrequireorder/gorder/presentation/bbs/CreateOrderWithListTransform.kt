/*
 * Turns each delivery from the source flow into an app-shop package request: the source is
 * collected with CreateOrderWithListTransformCollector, which builds one request per delivery and
 * emits it into the given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun createOrderWithListTransform(
    collector: FlowCollector<CreatePackageAppShopRequest>,
    source: Flow<GOrderDeliver>,
    bbsPickup: GOrderPickup,
    model: GCreateBbsOrderViewModel,
    session: SessionBBSResponse?
) {
    // Suspends until the source flow completes.
    source.collect(CreateOrderWithListTransformCollector(collector, bbsPickup, model, session))
}
