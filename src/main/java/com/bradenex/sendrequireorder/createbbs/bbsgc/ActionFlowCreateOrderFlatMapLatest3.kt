/*
 * Turns each session response into the order-creation flow for a fixed pickup and a delivery list
 * held in a shared reference.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionFlowCreateOrderFlatMapLatest3(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val listDelivery: Ref.ObjectRef<List<OrderDelivery>>,
    private val bbsPickup: BbsPickup,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val result = value as SessionBBSResponse
        // Loading is shown before the order flow is collected, and nothing in this class turns it
        // off.
        viewModel.showLoading(true)
        // listDelivery.element is read on every call, so if the reference is reassigned after
        // construction, the newer list is sent.
        collector.emitAll(
            viewModel.createOrderWithList(listDelivery.element, bbsPickup, result)
        )
    }
}
