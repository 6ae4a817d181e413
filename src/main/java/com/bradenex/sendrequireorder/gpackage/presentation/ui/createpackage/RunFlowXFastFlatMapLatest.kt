/*
 * Maps each upstream value to a one-item flow of the stored transport mode state, emitted into the
 * given collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class RunFlowXFastFlatMapLatest(private val state: TransportActionState.ChooseTransportModeXFast) {
    suspend fun invoke(collector: FlowCollector<TransportActionState.ChooseTransportModeXFast>, value: Any?) {
        // A value that isn't a non-null Boolean makes this cast throw; otherwise true and false
        // are treated alike.
        value as Boolean
        collector.emitAll(flowOf(state))
    }
}
