/*
 * All fields are nullable, defaulting to null; only lat and lng, stored as strings, stay mutable
 * after construction.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class AddressSelectionModel(
    val id: String? = null,
    val name: String? = null,
    val pid: String? = null,
    val type: String? = null,
    val region: String? = null,
    val alias: String? = null,
    val isPicked: String? = null,
    val isDelivered: String? = null,
    var lat: String? = null,
    var lng: String? = null,
)
