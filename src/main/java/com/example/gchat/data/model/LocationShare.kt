/*
 * Holds a shared location as read-only values: address, coordinates, title, type, an active flag
 * and a user-location flag.
 */
package com.example.gchat.data.model

class LocationShare (
    val address : String? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val title: String? = null,
    val type: String? = null,
    val isActive: String? = null,
    val isUserLocation: Boolean? = null
)
