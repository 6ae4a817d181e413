/*
 * Forwards each point model downstream only while the view model reports the connect-point type.
 * The check runs again for every emission, so a type change applies to the next model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import kotlinx.coroutines.flow.FlowCollector

class RoutingConnectPointFilter constructor(
    private val collector: FlowCollector<GOrderXfastPointModel>,
    private val viewModel: GCreateXfastOrderViewModel
) : FlowCollector<GOrderXfastPointModel> {
    override suspend fun emit(model: GOrderXfastPointModel) {
        if (viewModel.isTypeXfastConnectPoint()) {
            collector.emit(model)
        }
    }
}
