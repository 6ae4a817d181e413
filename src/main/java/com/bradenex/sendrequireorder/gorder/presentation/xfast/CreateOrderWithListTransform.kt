/*
 * Wraps a flow of deliveries together with the view model and the pickup. Collecting it turns each
 * delivery into a create request through CreateOrderWithListTransformCollector and passes that
 * request to the given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListTransform(
    val flow: Flow<GOrderDeliver>,
    private val model: GCreateXfastOrderViewModel,
    private val pickup: GOrderPickup

) {
     suspend fun collect(collector: FlowCollector<CreatePackageAppShopRequest>) {
         // A new adapter is created on each collect call, and each one shares the same view model
         // and pickup.
         flow.collect(CreateOrderWithListTransformCollector(collector, model, pickup))
     }
}
