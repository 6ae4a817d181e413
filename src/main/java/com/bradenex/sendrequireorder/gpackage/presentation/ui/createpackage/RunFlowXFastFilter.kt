/*
 * A Flow that filters XFast results: each collect call collects the upstream flow anew through
 * RunFlowXFastFilterCollector, which drops pairs without XFast data and clears the transport
 * service's XFast loading flag for them.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RunFlowXFastFilter(
    private val flow: Flow<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>>,
    private val viewModel: CreatePackageViewModel
) : Flow<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>> {
    override suspend fun collect(collector: FlowCollector<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>>) {
        flow.collect(RunFlowXFastFilterCollector(collector, viewModel))
    }
}
