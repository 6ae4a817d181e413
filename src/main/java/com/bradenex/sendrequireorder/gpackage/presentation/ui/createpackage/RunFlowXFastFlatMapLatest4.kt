/*
 * Makes the real XFast booking and publishes the outcome to the view model. The booking flow, now
 * with realBooking true and the chosen DTO, is zipped with the tag-product list, so each step
 * waits for one value from each. Every zipped pair sets the transport type to XFAST_NOW, clears
 * the XFast-now loading flag and refills the XFast-now state, and the collector gets Unit.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

internal suspend inline fun FlowCollector<Unit>.runFlowXFastFlatMapLatest4(
    viewModel: CreatePackageViewModel,
    pickAddress: PickAddressModel?,
    customer: CustomerModel?,
    it: Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>
) {
    val flow = viewModel.checkBookingXFast(
        realBooking = true,
        xfastDTO = it.first,
        pickAddress = pickAddress,
        mCustomerModel = customer,
        state = it.second,
    ).zip(viewModel.getListTagProduct()) { shippingResponse, tagProductList ->

        viewModel._transportServiceStateFlow.value =
            viewModel._transportServiceStateFlow.value.copy(
                transportType = TransportType.XFAST_NOW,
                isShowLoadingXFastNow = false
            )

        // The state is copied and then mutated in apply, so a new object is assigned. The uid
        // comes from the pick model in the response's state, and any earlier error is cleared.
        viewModel._xFastNowStateFlow.value =
            viewModel._xFastNowStateFlow.value.copy().apply {
                uId = shippingResponse.second.pickModel?.uId
                this.pickAddressModel = pickAddress
                this.xFastDTO = shippingResponse.first
                this.customerModel = customer
                this.tagProductModels = tagProductList
                isShowErrorMessage = false
                errorMessage = ""
            }
    }
    this.emitAll(flow)
}
