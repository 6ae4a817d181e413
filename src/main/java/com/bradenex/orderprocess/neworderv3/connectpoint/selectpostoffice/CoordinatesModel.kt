/*
 * Holds a non-null latitude and longitude pair, with 0.0 as the default for each.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

data class CoordinatesModel(
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
