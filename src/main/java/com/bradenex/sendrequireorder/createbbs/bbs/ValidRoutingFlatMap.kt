/*
 * For each upstream value, chooses one view-model flow from the current pickup and delivery state,
 * then emits all of its items.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ValidRoutingFlatMap(private val viewModel: CreatePackageBbsViewModel) {
    suspend operator fun FlowCollector<Any>.invoke(value: Any) {
        val hasDelivery = value as Boolean

        // If the states are not valid for routing, this falls back to the estimated pick-time
        // flow; otherwise it requests routing.
        val returnFlow: Flow<Any> =
            if (!viewModel.isValidForRouting(viewModel.bbsPickupState.value, viewModel.bbsDeliveryState.value)) {
                viewModel.getBbsEstPickTimeGC()
            } else {
                viewModel.getBbsRouting()
            }
        emitAll(returnFlow)
    }

}
