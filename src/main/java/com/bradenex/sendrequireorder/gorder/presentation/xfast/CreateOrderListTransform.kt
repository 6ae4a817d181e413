/*
 * Starts order creation for a list of deliveries from one pickup. It turns on loading in the view
 * model, logs a multi-customer action when there is more than one delivery, and then re-emits
 * every value from the view model's creation flow into the given collector. The incoming value is
 * ignored.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class CreateOrderListTransform(
    private val viewModel: GCreateXfastOrderViewModel,
    private val listDelivery: List<GOrderDeliver>,
    private val bbsPickup: GOrderPickup,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        viewModel.showLoading(true)
        if (listDelivery.size > 1) {
            viewModel.setLogAction(
                "",
                null,
                null,
                ButtonConstant.CREATE_ORDER_MULTI_CUSTOMER
            )
        }
        // emitAll suspends until the creation flow completes.
        collector.emitAll(
            viewModel.createOrderWithList(
                listDelivery,
                bbsPickup
            )
        )
    }
}
