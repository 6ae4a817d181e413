/*
 * Passes a point model downstream only when isVerifyForCheckConnectXfast accepts it. Rejected
 * models are dropped silently, and the collector gets no signal for them.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isVerifyForCheckConnectXfast
import kotlinx.coroutines.flow.FlowCollector

class RoutingVerifyFilter constructor(
    private val collector: FlowCollector<GOrderXfastPointModel>
) : FlowCollector<GOrderXfastPointModel> {
    override suspend fun emit(model : GOrderXfastPointModel) {
        /**
         * only pass on points that qualify for the connect check
         */
        if (model.isVerifyForCheckConnectXfast()) {
            // The call suspends until the downstream collector has handled the model.
            collector.emit(model)
        }
    }
}
