/*
 * Serves as the order-creation flatMap step. For each nullable session response it shows loading,
 * logs a multi-customer action when there is more than one delivery, then emits everything the
 * view model's order creation produces.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * listDelivery is a shared reference, so invoke uses whatever list it holds at call time, not at
 * construction.
 */
class ActionFlowCreateOrderFlatMap4(private val viewModel: GCreateBbsOrderViewModel, private val listDelivery: Ref.ObjectRef<List<GOrderDeliver>>, private val bbsPickup: GOrderPickup) : suspend FlowCollector<Any?>.(SessionBBSResponse?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: SessionBBSResponse?) {
        viewModel.showLoading(true)
        // Ghi log khi tạo đơn cho nhiều khách hàng
        if (listDelivery.element.size > 1) {
            viewModel.setLogAction(
                "",
                null,
                null,
                ButtonConstant.CREATE_ORDER_MULTI_CUSTOMER
            )
        }
        // The response is passed on even when null, together with the pickup given at
        // construction.
        collector.emitAll(
            viewModel.createOrderWithList(
                listDelivery.element,
                bbsPickup,
                it
            )
        )
    }
}
