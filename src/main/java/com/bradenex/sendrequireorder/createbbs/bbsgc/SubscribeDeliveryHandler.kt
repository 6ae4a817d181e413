/*
 * Every call first collapses all deliveries. A non-null error is only reported to the user and
 * leaves the list unchanged. Otherwise the order at state.position has its flag toggled, a
 * receiver with the same pickup is appended, and the list is published before the fee is
 * recalculated from that same list.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

/**
 * Handles the add-receiver delivery action: shows the first incomplete order,
 * or appends a new empty receiver and recalculates the shipping fee.
 * Body of the delivery handler in CreateOrderBbsGCViewModel.subscribeDelivery()
 */
class SubscribeDeliveryHandler(
    private val model: CreateOrderBbsGCViewModel,
    private val state: BbsDeliverActionState
) {
    suspend operator fun invoke(error: Pair<Int, OrderDelivery>?) {
        model.collapseAll()
        if (error != null) {
            // The pair's index is zero-based, so an error at index 0 is shown as order #1; no
            // message appears when the address message is null or empty.
            val errorMessage = error.second.customer.msgErrorAddress()
            if (!errorMessage.isNullOrEmpty()) {
                model.showMessageError(
                    "Vui lòng nhập đầy đủ thông tin đơn hàng #${error.first + 1}:" + "\n" +
                            errorMessage
                )
            }
        } else {
            // Edits a mutable copy, so the state changes only through updateListDelivery;
            // state.position must be a valid index here.
            val listOrderDelivery = model.bbsDeliveryState.value.toMutableList()
            val deliveryOrder = listOrderDelivery[state.position]
            listOrderDelivery[state.position] = deliveryOrder.copy(isAdditionalCustomer = deliveryOrder.isAdditionalCustomer.not())
            // ADD NEW ORDER DELIVERY RECEIVER
            listOrderDelivery.add(
                OrderDelivery(
                    pickup = deliveryOrder.pickup,
                    customer = CustomerModel(),
                    isExpand = true
                )
            )
            model.updateListDelivery(listOrderDelivery)
            with(model as IBbsGCLocal) {
                updateTotalFeeShip(listOrderDelivery)
            }
            model.sendEffect(CreateOrderBbsGCContract.BbsEffect.HideKeyboard)
        }
    }
}
