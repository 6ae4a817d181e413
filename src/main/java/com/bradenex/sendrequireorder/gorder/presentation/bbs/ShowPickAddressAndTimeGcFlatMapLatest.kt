/*
 * Streams the LatLng lists from getAroundTruck for the view model's current pick coordinates,
 * forwarding every emitted result to the given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import vn.bradenex.gmap.service.model.location.LatLng

suspend fun GCreateBbsOrderViewModel.showPickAddressAndTimeGcAroundTruck(
    action: FlowCollector<Result<ArrayList<LatLng>>>
) {

    val aroundTruckFlow: Flow<Result<ArrayList<LatLng>>> =
        getAroundTruck(getPickAddress().pickLat, getPickAddress().pickLng)

    action.emitAll(aroundTruckFlow)

}
