/*
 * Mutable route data: distance, bbox values and LatLng points; pointsEncoded defaults to true.
 */
package com.example.gchat.internalchat.searchpost.data

import vn.bradenex.gmap.service.model.location.LatLng

data class GmapRouterModel(
    var distance: Double = 0.0,
    var bbox: List<Double> = arrayListOf(),
    var pointsEncoded: Boolean = true,
    var points: List<LatLng> = arrayListOf()
)
