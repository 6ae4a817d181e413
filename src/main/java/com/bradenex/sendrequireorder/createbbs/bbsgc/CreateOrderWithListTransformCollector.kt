/*
 * Builds a collector that turns each OrderDelivery into a create-order request through
 * paramCreateOrderBBSAppShop and emits it downstream. The pickup and session are fixed when the
 * collector is built, while the view model's tags, image values, fee and type flag are read again
 * for every delivery.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramCreateOrderBBSAppShop

import kotlinx.coroutines.flow.FlowCollector

fun createOrderWithListTransformCollector(
    collector: FlowCollector<CreatePackageAppShopRequest>,
    bbsPickup: BbsPickup,
    session: SessionBBSResponse?,
    viewModel: CreateOrderBbsGCViewModel
) =
    object : FlowCollector<OrderDelivery> {
        override suspend fun emit(value: OrderDelivery) {
            // Because the view model is read on each emission, changes made to it between
            // deliveries show up in later requests; a null session is passed on as is.
            value.paramCreateOrderBBSAppShop(
                pickup = bbsPickup,
                session = session,
                tags = viewModel.getTags(),
                listImageHightValue = viewModel.getImageHightValue(),
                notDeliveredFee = viewModel.getNoDeliverFee(),
                isNguyenChuyen = viewModel.isTypeNC(),
                bbsGhepChuyenBookingData = viewModel.bbsGhepChuyenBooking,
            ).let {
                // This emit suspends until downstream has taken the request, so deliveries are
                // handled one at a time.
                collector.emit(it)
            }
        }
    }
