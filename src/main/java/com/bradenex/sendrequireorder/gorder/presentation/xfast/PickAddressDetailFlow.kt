/*
 * Handles a pick-address change. A shop pickup rewrites the delivery at index 0, while other
 * pickups refresh the map, clear XFast Now bookings and reload times and fee.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory

internal fun GCreateXfastOrderViewModel.pickAddressDetailFlow(history: GOrderHistory<*>) =
    if (isPickForShop()) {
        updateDelivery(getPickAddress(), getPickTime(), 0)
    } else {
        _isUpdatePointMap.tryEmit(true)
        if (isXFastNow()) {
            deleteAllBookingXfastNow()
        }
        getPickTimeDeliveryTimeAndFeeShip()
    }
