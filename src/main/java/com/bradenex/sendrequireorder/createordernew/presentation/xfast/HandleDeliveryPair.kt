/*
 * After collapsing all items, a non-null pair leads to an error message for the order at that
 * index, while a null pair appends a new empty delivery.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery

internal fun XfastCreateOrderViewModel.handleDeliveryPair(
    currentDelivery: MutableList<XfastDelivery>,
    pair: Pair<Int, OrderDelivery>?
) {
    collapseAll()

    pair?.let {
        sendEffect(XfastCreateOrderContract.XfastEffect.HideKeyboard)
        val msg = pair.second.customer.msgErrorAddress()
        if (!msg.isNullOrEmpty()) {
            // pair.first is zero-based, so index 0 is shown as order #1.
            showMessageError("Vui lòng nhập đầy đủ thông tin đơn hàng #${pair.first + 1}:\n$msg")
        }
    } ?: run {
        // The caller's list is changed in place before it is passed to updateListDelivery.
        currentDelivery.add(
            XfastDelivery(
                serviceType = mServiceType, orderDelivery = OrderDelivery()
            )
        )
        updateListDelivery(currentDelivery)
    }
}
