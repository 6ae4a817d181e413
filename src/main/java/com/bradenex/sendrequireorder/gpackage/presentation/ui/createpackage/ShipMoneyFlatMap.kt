/*
 * Chooses which ship-money request flow to run from the current transport service state and
 * re-emits every value that flow produces.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.emitAll

internal suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.emitShipMoney(
    viewModel: CreatePackageViewModel,
    param: RequestParam
) {
    // The state is read once per call, so later state changes don't switch the flow already
    // chosen.
    val ts = viewModel._transportServiceStateFlow.value
    val flow = if (ts.transportType.isOptionXFast() || ts.isOPM()) {
        viewModel.getShipMoneyNormal(param)
    } else {
        viewModel.getShipMoneyBBS(param)
    }
    emitAll(flow)
}
