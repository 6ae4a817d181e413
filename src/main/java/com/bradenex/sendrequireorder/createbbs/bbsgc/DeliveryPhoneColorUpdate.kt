/*
 * Writes a changed delivery back into the list, recolours every entry whose phone number is a key
 * in the map, then passes the list to updateListDelivery.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal fun CreateOrderBbsGCViewModel.updateDeliveryPhoneColors(
    phoneColorMap: Map<String, String?>,
    deliveryList: MutableList<OrderDelivery>,
    actionState: BbsDeliverActionState,
    newDelivery: OrderDelivery
) {
    // Clearing the colour first means the changed delivery ends up with no colour unless its phone
    // number is in the map.
    deliveryList[actionState.position] = newDelivery.copy(color = null)
    deliveryList.forEachIndexed { index, item ->
        if (phoneColorMap.containsKey(item.customer.customerTel)) {
            deliveryList[index] = item.copy(color = phoneColorMap[item.customer.customerTel])
        }
    }
    updateListDelivery(deliveryList)
}
