/*
 * Maps each emitted position to the view model's delivery time and ship flow, using a fixed pick
 * address and pick time.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest cancels the flow for the previous position when a new one arrives, so only the
 * latest position's results get through.
 */
fun Flow<Int>.deliveryTimeAndShip(
    viewModel: GCreateXfastOrderViewModel,
    pickAddress: PickAddressModel,
    pickTime:TimeSelectedModel,
) = flatMapLatest { value ->
    viewModel.getDeliveryTimeAndShipWithPosition(
        pickAddress,
        pickTime,
        position = value
    )
}
