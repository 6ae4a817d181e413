/*
 * Rewrites the delivery list after a point check. It resets the entry that was acted on, then
 * gives each entry whose customer phone is in the map that map value as its point error. Finally
 * it pushes the list to the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal class SubscribeDeliveryUpdateList(
    private val list: MutableList<OrderDelivery>,
    private val state: BbsDeliverActionState,
    private val bbsDelivery: OrderDelivery,
    private val model: CreatePackageBbsViewModel
) {

    // map is keyed by customer phone number
    suspend operator fun invoke(map: Map<String, String>) {
        // Mutates the shared list in place, so position must be a valid index. The loop below sets
        // this entry's error again if the map holds its phone.
        list[state.position] = bbsDelivery.copy(pointError = null)
        list.forEachIndexed { index, it ->
            if (map.containsKey(it.customer.customerTel)) list[index] = it.copy(pointError = map[it.customer.customerTel])
        }
        model.updateListDelivery(list)
    }
}
