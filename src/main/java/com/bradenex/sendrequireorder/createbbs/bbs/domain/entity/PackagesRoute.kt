/*
 * Holds one package's customer coordinates, delivery date, time, range and slot, and its id; every
 * field starts at zero or an empty string unless given.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class PackagesRoute (
    var customerLat: Double = 0.0,
    var customerLong: Double = 0.0,
    var deliveryTime: String = "",
    var deliveryDate: String = "",
    var deliveryRangeTime: String = "",
    var deliveryTimeSlot: Int? = 0,
    var pkgId: String = "",
)
