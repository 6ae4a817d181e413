/*
 * Forwards a pickup-and-deliveries pair only when the model judges it valid for routing, and drops
 * other pairs without error.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

class GetBbsRoutingPickupFilterCollector<T>(private val collector: FlowCollector<T>, private val model: CreateScriptSessionBBSViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Pair of a pickup and a delivery list for this destructuring cast to
        // hold.
        val (pickup, deliveryList) = value as Pair<BbsPickup, List<OrderDelivery>>
        // The original value is emitted unchanged, not rebuilt from the destructured parts.
        if (model.isValidForRouting(pickup, deliveryList)) {
            collector.emit(value)
        }
    }
}
