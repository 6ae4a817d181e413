/*
 * For each incoming pair, runs one around-truck lookup using the lat and lng fixed at construction
 * and emits that lookup's Results.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.shopbase.utils.flowFromSuspend
import vn.bradenex.gmap.service.model.location.LatLng

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AroundTruckFlatMap(

    private val model: GCreateBbsOrderViewModel,

    private val lat: Double,
    private val lng: Double

) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ArrayList<LatLng>>>,
        value: Pair<Double, Double>,
    ) {
        // A new request per pair means one repository call per emission.
        collector.emitAll(flowFromSuspend(AroundTruckRequest(model, lat, lng)::invoke))
    }
}
