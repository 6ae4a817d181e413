/*
 * Lets a flow builder that emits package requests take them from a delivery flow, converting each
 * delivery through the delivery collector as it arrives.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [XfastDelivery] items, invoking [paramCreateOrderXfastAppShop]
 * and emitting [CreatePackageAppShopRequest] into this collector.
 */
suspend fun FlowCollector<CreatePackageAppShopRequest>.transformDeliveries(
    flow: Flow<XfastDelivery>,
    pickup: XfastPickup,
    viewModel: XfastCreateOrderViewModel
) {
    // Suspends until the delivery flow completes, so anything the caller emits afterwards comes
    // after all converted requests.
    flow.collect(DeliveryRequestCollector<XfastDelivery>(this, pickup, viewModel))
}
