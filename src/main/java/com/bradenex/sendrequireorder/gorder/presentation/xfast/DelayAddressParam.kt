/*
 * Builds the request parameters for the delay-address check from a delivery and a pick address,
 * and emits them.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.paramCheckDelayAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<RequestParam>.delayAddressParam(
    deliver: GOrderDeliver?,
    model: PickAddressModel,
    viewModel: GCreateXfastOrderViewModel
) {

    // Nothing is emitted when deliver is null or paramCheckDelayAddress returns null; the service
    // type is "xfast" when the view model reports the XFast option and "express" otherwise.
    deliver?.paramCheckDelayAddress(
        model,
        if (viewModel.isOptionXFast()) "xfast" else "express"
    )?.let {
        emit(it)
    }
}
