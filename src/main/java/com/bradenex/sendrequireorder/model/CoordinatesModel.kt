/*
 * Latitude and longitude pair defaulting to 0.0, compared by value as a data class.
 */
package com.bradenex.sendrequireorder.model

data class CoordinatesModel(
    var lat: Double = 0.0,
    var lng: Double = 0.0
)
