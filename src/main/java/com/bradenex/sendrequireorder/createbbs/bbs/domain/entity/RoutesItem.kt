/*
 * Mutable data holder for one entry's identifiers, pick timing fields, distance figures and its
 * list of PackagesRoute items.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

/**
 * Every property has a default, so it can be built with no arguments; each instance gets its own
 * empty package list, and totalDistanceTransfer and pickTimeSlot start at zero, not null.
 */
data class RoutesItem (
    var ssId: String = "",
    var fullName: String = "",
    var keyId: String = "",
    var pickTime: String = "",
    var codId: String = "",
    var packages: MutableList<PackagesRoute> = mutableListOf(),
    var username: String = "",
    var pickDate: String? = null,
    var pickRangeTime: String? = null,
    var pickWorkShift: Int? = null,
    var totalDistance: Int? = null,
    var totalDistanceTransfer: Double? = 0.0,
    var pickTimeSlot: Int? = 0,
    var from: String? = null,
    var to: String? = null,
)
