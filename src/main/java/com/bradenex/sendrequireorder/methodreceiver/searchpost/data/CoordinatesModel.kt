/*
 * Holds a latitude/longitude pair, both defaulting to 0.0 when absent.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.data

data class CoordinatesModel (

    val lat : Double = 0.0,

    val lng : Double = 0.0
)
