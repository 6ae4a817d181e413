/*
 * Converts each delivery into a create-package request and emits it to the downstream collector.
 * The view model decides whether the XFast or the Express mapper is used. It also supplies the
 * policy, service package type, patch id, package data and the two auto-tick settings. These are
 * read when each delivery is emitted, so a change to view model state partway through a list
 * affects only the deliveries that come after it.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.presentation.mapper.paramCreateOrderExpress
import com.bradenex.sendrequireorder.gorder.presentation.mapper.paramCreateXfast

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListTransformCollector(
    private val collector: FlowCollector<CreatePackageAppShopRequest>,
    private val model: GCreateXfastOrderViewModel,
    private val pickup: GOrderPickup
) : FlowCollector<GOrderDeliver> {
    // Maps each delivery to the request matching the selected order type
    override suspend fun emit(value: GOrderDeliver) {
        collector.emit(
            if (model.isOptionXFast()) {
                value.paramCreateXfast(
                    pickup,
                    model.policyState.value,
                    model.getServicePackageType(),
                    model._statePatchId.value,
                    model.mPkgDTO,
                    model.isConfigAutoTickHighValue,
                    model.isConfigAutoTickSmallPackage
                )
            } else {
                // The Express mapper takes the patch id as its last argument, while the XFast
                // mapper takes it fourth, so the two calls cannot simply swap mappers.
                value.paramCreateOrderExpress(
                    pickup,
                    model.policyState.value,
                    model.getServicePackageType(),
                    model.mPkgDTO,
                    model.isConfigAutoTickHighValue,
                    model.isConfigAutoTickSmallPackage,
                    model._statePatchId.value
                )
            }
        )
    }

}
