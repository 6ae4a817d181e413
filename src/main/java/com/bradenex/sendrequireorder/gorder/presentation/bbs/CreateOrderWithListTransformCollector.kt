/*
 * Maps each delivery emitted into it to an app-shop create request and forwards that request
 * downstream, one output per input.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.paramCreateBbsOrder
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListTransformCollector(
    private val collector: FlowCollector<CreatePackageAppShopRequest>,
    private val bbsPickup: GOrderPickup,
    private val model: GCreateBbsOrderViewModel,
    private val session: SessionBBSResponse?
) :
    FlowCollector<GOrderDeliver> {
    override suspend fun emit(value: GOrderDeliver) {
        // Reads policyState and servicePackageType each time a delivery arrives, so every request
        // carries the view model's values at that moment rather than at construction; the last
        // argument is always false.
        val req = value.paramCreateBbsOrder(
            bbsPickup,
            model.policyState.value,
            model.servicePackageType.value,
            session,
            model.bbsGhepChuyenBooking,
            model.mPkgDTO,
            model.isConfigAutoTickHighValue,
            false
        )
        // Emits in arrival order and suspends until downstream accepts.
        collector.emit(req)
    }

}
