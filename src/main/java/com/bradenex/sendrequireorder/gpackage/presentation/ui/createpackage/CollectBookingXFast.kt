/*
 * Drains a flow of booking results through CreatePackageViewModelCheckBookingXFastCollector, which
 * forwards each success into this receiving collector paired with the given transport state, while
 * failures update view-model state instead of being emitted. The call suspends until the source
 * flow completes.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<XFastDTO, TransportActionState.ChooseTransportModeXFast>>.collectBookingXFast(
    flow: Flow<Result<XFastDTO>>,
    state: TransportActionState.ChooseTransportModeXFast,
    viewModel: CreatePackageViewModel
) {
    flow.collect(
        collector = CreatePackageViewModelCheckBookingXFastCollector(
            collector = this@collectBookingXFast,
            state = state,
            viewModel = viewModel
        )
    )
}
