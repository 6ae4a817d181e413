/*
 * Immutable latitude/longitude pair; an omitted argument gives 0.0 for that value.
 */
package com.example.gchat.internalchat.searchpost.data

data class CoordinatesModel(
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
