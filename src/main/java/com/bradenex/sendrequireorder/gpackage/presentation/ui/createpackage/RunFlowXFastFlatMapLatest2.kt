/*
 * Starts a non-real XFast booking check. It sets the XFast-now loading flag in the view model's
 * transport service state, then calls checkBookingXFast with no DTO yet and forwards every pair
 * that flow emits to this collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>>.runFlowXFastFlatMapLatest2(
    viewModel: CreatePackageViewModel,
    pickAddress: PickAddressModel?,
    customer: CustomerModel?,
    chooseTransportModeXFast: TransportActionState.ChooseTransportModeXFast,
) {
    // Copying keeps the rest of the state and changes only the loading flag, before the check flow
    // is built.
    viewModel._transportServiceStateFlow.value =
        viewModel._transportServiceStateFlow.value.copy(isShowLoadingXFastNow = true)
    val flow = viewModel.checkBookingXFast(
        realBooking = false,
        xfastDTO = null,
        pickAddress = pickAddress,
        mCustomerModel = customer,
        state = chooseTransportModeXFast,
    )
    this.emitAll(flow)
}
