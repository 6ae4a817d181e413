/*
 * Mutable, nullable appointment location with address, coordinates and name.
 */
package com.bradenex.gbusiness.xproject.model.appointment

class LocationAppointment(
    var address: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var name: String? = null
)
