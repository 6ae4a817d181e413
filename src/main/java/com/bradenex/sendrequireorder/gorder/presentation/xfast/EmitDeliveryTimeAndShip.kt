/*
 * Forwards each emission of the view model's delivery time and shipping lookup for one position,
 * built from the given pick address and pick time.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The upstream result itself is ignored; it only triggers the reload.
internal suspend fun FlowCollector<Any?>.emitDeliveryTimeAndShip(
    viewModel: GCreateXfastOrderViewModel,
    pickAddress: PickAddressModel,
    pickTime: TimeSelectedModel,
    position: Int
) {
    // emitAll suspends until that lookup flow completes.
    emitAll(viewModel.getDeliveryTimeAndShipWithPosition(pickAddress, pickTime, position))
}
