/*
 * Reruns the address delay action for one delivery position each time a pick time is emitted.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The emitted pickTime is unused. The address ids and delivery are read from the view model when
 * each switch happens, and flatMapLatest cancels the previous run.
 */
fun Flow<TimeSelectedModel>.deliveryTimeAndShipWithPosition(
    viewModel: GCreateXfastOrderViewModel,
    position: Int,
) = flatMapLatest { pickTime ->
    viewModel.actionFlowDelayAddress(
        position = position,
        picAddressId = viewModel.getPickAddressId(),
        postOfficeId = viewModel.getPickAddress().postOfficeId,
        deliver = viewModel.deliveryState.value[position]
    )
}
