/*
 * Holds one route: distance, bbox values, LatLng points and a pointsEncoded flag defaulting true.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data

import vn.bradenex.gmap.service.model.location.LatLng

data class GmapRouterModel (
    var distance : Double = 0.0,
    var bbox : MutableList<Double> = mutableListOf(),
    var pointsEncoded : Boolean = true,
    var points : MutableList<LatLng> = mutableListOf()
)
