/*
 * Adapts a delivery flow into a request flow: each incoming OrderDelivery becomes one
 * CreatePackageAppShopRequest built from the stored pickup, session and view-model settings.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramCreateOrderBBSAppShop
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDeliveryRequestCollector(
    private val collector: FlowCollector<CreatePackageAppShopRequest>,
    private val bbsPickup: BbsPickup,
    private val session: SessionBBSResponse?,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<OrderDelivery> {

    // Map each received delivery to a request and emit it
    override suspend fun emit(value: OrderDelivery) {
        // The view model's getters are read on every emission, so each request reflects the view
        // model's state when that delivery arrives; session may be null here.
        val request = value.paramCreateOrderBBSAppShop(
            bbsPickup, session, viewModel.getTags(),
            viewModel.getImageHightValue(), viewModel.getNoDeliverFee(), viewModel.isTypeNC(),
            viewModel.bbsGhepChuyenBooking
        )
        // Suspends until downstream handles the request.
        collector.emit(request)
    }
}
