/*
 * Handles a transport choice by storing it in shared state and in the view model, then forwards
 * the emissions of the fee lookup.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.action.sTransportState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Publishes the chosen transport, then recalculates the fee for the given positions.
internal suspend fun FlowCollector<Any?>.emitFeeShipNormal(
    viewModel: GCreateXfastOrderViewModel,
    listPosition: List<Int>,
    value: Any?
) {
    // Throws ClassCastException unless the value is a TransportModel.
    val transport = value as TransportModel
    sTransportState.tryEmit(transport)
    viewModel.mTransportModel = transport
    // The pick address is read from the view model at call time.
    emitAll(viewModel.getFeeShipWithPositionNormal(listPosition, viewModel.getPickAddress()))
}
