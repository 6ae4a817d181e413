/*
 * Maps a routing to the view model's pick-time flow for that routing and re-emits every value of
 * that flow.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeDeliveryTimeRoutingTransform(
    private val model: GCreateBbsOrderViewModel
) {
    suspend fun transform(collector: FlowCollector<Any?>, data: BbsRouting) {
        val flow = model.getPickTimeNC(data)
        // emitAll suspends until the pick-time flow completes.
        collector.emitAll(flow)
    }
}
