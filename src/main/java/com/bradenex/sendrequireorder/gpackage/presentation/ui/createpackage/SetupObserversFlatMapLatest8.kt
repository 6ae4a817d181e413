package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SetupObserversFlatMapLatest8(private val viewModel: CreatePackageViewModel) {
    suspend operator fun FlowCollector<Any?>.invoke(action: Any?) {
        // The cast throws ClassCastException for anything that is not a TransportActionState.
        action as TransportActionState
        // Every transport action first marks the result as not calculated, even when it falls
        // through to the else branch.
        viewModel.let {
            //reset
            it._transportServiceStateFlow.value =
                viewModel._transportServiceStateFlow.value.copy(
                    isCalculated = false
                )
        }
        emitAll(
            when (action) {
                is TransportActionState.ChooseTransportOptionType -> {
                    viewModel.actionChooseTransportOptionType(action)
                }
                is TransportActionState.ChooseTransportModeNormal -> {
                    viewModel.actionChooseTransportModeNormal(action)
                }
                is TransportActionState.ChooseTransportModeXFast -> {
                    viewModel.actionChooseTransportModeXFast(action)
                }
                is TransportActionState.ChooseTimeOption -> {
                    viewModel.actionChooseTransportTimeOption(action)
                }
                else -> {
                    // Unhandled action types emit a single null.
                    flowOf(null)
                }
            }
        )
    }
}
