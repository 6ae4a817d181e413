/*
 * Turns a flow of deliveries into a flow of package requests. Each delivery that arrives becomes
 * one request, built with the fixed pickup and values read from the view model, and is then passed
 * straight on.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createordernew.data.paramCreateOrderXfastAppShop
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms [XfastDelivery] items into [CreatePackageAppShopRequest]
 * by dispatching to [paramCreateOrderXfastAppShop].
 */
class DeliveryRequestCollector<T>(
    private val collector: FlowCollector<CreatePackageAppShopRequest>,
    private val pickup: XfastPickup,
    private val viewModel: XfastCreateOrderViewModel
) : FlowCollector<XfastDelivery> {
    override suspend fun emit(value: XfastDelivery) {
        // The view-model getters run again for each delivery, so each request carries their values
        // at the moment it is built.
        val request = value.paramCreateOrderXfastAppShop(
            pickup,
            viewModel.getTags(),
            viewModel.getImageHightValue(),
            viewModel.getNoDeliverFee()
        )
        // This suspends until downstream has handled the request, so deliveries are converted one
        // at a time and in order.
        collector.emit(request)
    }
}
