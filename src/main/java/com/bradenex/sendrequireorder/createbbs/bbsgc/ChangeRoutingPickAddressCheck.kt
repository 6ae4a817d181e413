/*
 * Finds which new deliveries have a pickup address absent from the old list and emits each such
 * index through _isChangePickAddress.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.util.Log
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

private fun changeRoutingPickAddressCheck(
    listOld: MutableList<OrderDelivery>,
    listNew: MutableList<OrderDelivery>,viewmodel: CreateOrderBbsGCViewModel
){
    // Addresses are compared by hashCodePickAddress only, so duplicates collapse and equal hashes
    // count as the same address.
    val lisOld = HashSet<Int>()
    listOld.forEach {
        lisOld.add(it.pickup.hashCodePickAddress())
    }
    // With an empty old list, every index is emitted, for example 0, 1 and 2 for three deliveries.
    listNew.forEachIndexed { index, orderDelivery ->
        if (lisOld.contains(orderDelivery.pickup.hashCodePickAddress()).not()){
            viewmodel._isChangePickAddress.tryEmit(index)
            Log.d("tesst", "subscribeChangeRouting: $index")
        }
    }
}
