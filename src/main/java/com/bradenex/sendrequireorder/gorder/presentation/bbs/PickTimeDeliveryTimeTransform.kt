/*
 * Chooses the next flow from a pickup and its deliveries: when the model rejects them for routing
 * it emits the estimated pick-time flow, and otherwise it emits the routing flow.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeDeliveryTimeTransform(private val model: GCreateBbsOrderViewModel) {

    suspend fun transform(
        collector: FlowCollector<Any?>,
        data: Pair<GOrderPickup, List<GOrderDeliver>>
    ) {
        val isValid = model.isValidForRouting(data.first, data.second)

        // For example, an invalid pair yields the getEstPickTimeGC values and getBbsRouting is not
        // called, so only one of the two flows is built per pair.
        val nextFlow = if (!isValid) {
            model.getEstPickTimeGC()
        } else {
            model.getBbsRouting()
        }

        collector.emitAll(nextFlow)
    }
}
