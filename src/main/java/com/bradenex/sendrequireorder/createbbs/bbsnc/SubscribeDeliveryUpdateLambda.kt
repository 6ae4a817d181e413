/*
 * Applies a map of phone number to color onto the delivery list and publishes the result. The
 * delivery at the action's position is first replaced with a colorless copy. Then every entry
 * whose phone number is a key in the map takes that color.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

private class SubscribeDeliveryUpdateLambda(private val viewModel : CreateOrderBbsViewModel,
                                            private val list: MutableList<OrderDelivery>,
                                            private val state : BbsDeliverActionState,
                                            private val delivery: OrderDelivery
){
    suspend operator fun invoke(map : Map<String, String>){
        // Clear the color of the edited delivery, then apply the fetched colors by phone number
        list[state.position] = delivery.copy(color = null)

        // Assigning by index inside forEachIndexed leaves the list size unchanged. The cleared
        // entry at the action's position is visited too, so it gets a color again when its number
        // is in the map.
        list.forEachIndexed { index, orderDelivery ->
            if (map.containsKey(orderDelivery.customer.customerTel)){
                list[index] = orderDelivery.copy(color = map[orderDelivery.customer.customerTel])

            }
        }

        viewModel.updateListDelivery(list)
    }
}
