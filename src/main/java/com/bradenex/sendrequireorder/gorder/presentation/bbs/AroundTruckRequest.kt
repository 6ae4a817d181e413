/*
 * Fetches trucks near a fixed point from the view model's package repository, sending lat and lng
 * as their Double string forms; for example, 10.5 becomes "10.5".
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.request.RequestAroundTruck
import vn.bradenex.gmap.service.model.location.LatLng

internal class AroundTruckRequest(

    private val model: GCreateBbsOrderViewModel,

    private val lat: Double,
    private val lng: Double

){
    suspend operator fun invoke(): Result<ArrayList<LatLng>> =
        model.packageRepository.getAroundTruck(RequestAroundTruck(
            lat = lat.toString(),
            lng = lng.toString()
        ))
}
