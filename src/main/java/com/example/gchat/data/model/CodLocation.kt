/*
 * Holds a lat and lng pair as nullable strings, both null by default.
 */
package com.example.gchat.data.model

data class CodLocation(
    val lat: String?=null,
    val lng: String?=null
)
