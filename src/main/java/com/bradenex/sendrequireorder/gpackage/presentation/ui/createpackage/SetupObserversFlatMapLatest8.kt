/*
 * Casts each incoming action to TransportActionState and forwards all values of the matching view
 * model flow for choosing the transport option type, the normal mode, the extra-fast mode or the
 * time option. Any other transport action produces a single null instead.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SetupObserversFlatMapLatest8(private val viewModel: CreatePackageViewModel) {
    suspend operator fun FlowCollector<Any?>.invoke(action: Any?) {
        // Any action that is not a TransportActionState makes this cast throw ClassCastException.
        action as TransportActionState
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
                    // A single null keeps the collector receiving one value for unhandled actions.
                    flowOf(null)
                }
            }
        )
    }
}
