/*
 * Rebuilds the delivery list once per-phone values are known, then hands it to the view model.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal class SubscribeDeliveryUpdateList(
    private val list: MutableList<OrderDelivery>,
    private val state: BbsDeliverActionState,
    private val bbsDelivery: OrderDelivery,
    private val viewModel: CreateScriptSessionBBSViewModel
) {
    suspend operator fun invoke(cnts: Map<String, String>) {
        // Resets the edited row's colour first, so it keeps none unless its phone appears in cnts.
        list[state.position] = bbsDelivery.copy(color = null)
        list.forEachIndexed { i, deliver ->
            if (cnts.containsKey(deliver.customer.customerTel)) {
                list[i] = deliver.copy(
                    color = cnts[deliver.customer.customerTel]
                )
            }
        }
        viewModel.updateListDelivery(list)
    }
}
