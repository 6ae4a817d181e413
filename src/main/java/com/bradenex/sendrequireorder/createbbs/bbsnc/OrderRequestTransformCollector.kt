/*
 * Maps each OrderDelivery from upstream to one CreatePackageAppShopRequest, built from the fixed
 * pickup and session plus settings read from the view model, and forwards it downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramCreateOrderBBSAppShop
import kotlinx.coroutines.flow.FlowCollector

class OrderRequestTransformCollector<T>(
    private val downstream: FlowCollector<CreatePackageAppShopRequest>,
    private val bbsPickup: BbsPickup,
    private val session: SessionBBSResponse,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not an OrderDelivery fails here with a ClassCastException.
        val orderDelivery = value as OrderDelivery
        // The view-model settings are read again on every emission, so changes made between
        // deliveries show up in later requests; null tags are dropped, and a null tag list becomes
        // an empty list.
        val data = orderDelivery.paramCreateOrderBBSAppShop(
            bbsPickup,
            session,
            viewModel.getTags()?.filterNotNull().orEmpty(),
            viewModel.getImageHightValue(),
            viewModel.getNoDeliverFee(),
            viewModel.isTypeNC(),
            viewModel.bbsGhepChuyenBooking,
            viewModel.bbsNoteState.value.note
        )
        downstream.emit(data)
    }
}
