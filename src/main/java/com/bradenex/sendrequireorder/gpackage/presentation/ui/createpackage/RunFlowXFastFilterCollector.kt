/*
 * Filters pairs of XFast data and chosen transport mode, forwarding only those whose XFast data is
 * present.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

import kotlinx.coroutines.flow.FlowCollector

class RunFlowXFastFilterCollector(
    private val collector: FlowCollector<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>>,
    private val  viewModel: CreatePackageViewModel
) : FlowCollector<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>> {
    override suspend fun emit(value: Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>) {
        // A null pair is swallowed after isShowLoadingXFastNow is cleared on a copy of the current
        // transport service, so the flag does not stay set when no XFast result follows.
        if (value.first == null) {
            // no XFast data: reset the XFast flag of the transport service
            val serviceModel = viewModel._transportServiceStateFlow.value
            viewModel._transportServiceStateFlow.value =
                serviceModel.copy(isShowLoadingXFastNow = false)
        }

        // Non-null pairs pass through unchanged and leave the transport service state alone.
        if (value.first != null) {
            collector.emit(value)
        }
    }
}
