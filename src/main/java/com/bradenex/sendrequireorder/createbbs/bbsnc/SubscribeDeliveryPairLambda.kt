/*
 * Handles the result of the delivery error check. A non-null pair of index and delivery shows a
 * validation message, while null collapses every delivery and appends a new expanded one.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal class SubscribeDeliveryPairLambda(private val viewModel : CreateOrderBbsViewModel,
                                           private val list: MutableList<OrderDelivery>){
    suspend operator fun invoke(pair: Pair<Int, OrderDelivery>?){
        // Runs before the branch, so all deliveries collapse in both cases.
        viewModel.collapseAll()
        if (pair != null) {
            viewModel.sendEffect(CreateOrderBbsContract.BbsEffect.HideKeyboard)
            val msg = pair.second.customer.msgErrorAddress()
            // When msgErrorAddress returns null or empty, no message is shown, but the keyboard
            // has already been hidden.
            if (!msg.isNullOrEmpty()) {

                viewModel.showMessageError(
                    "Vui lòng nhập đầy đủ thông tin đơn hàng #${pair.first.plus(1)}:\n$msg"
                )
            }
        } else {
            // Collapse every existing delivery and append a new expanded one
            for (i in list.indices) {
                list[i] = list[i].copy(isExpand = false)
            }
            list.add(OrderDelivery(isExpand = true))
            viewModel.updateListDelivery(list)
        }
    }
}
