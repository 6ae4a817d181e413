/*
 * Pairs a booking id with its routes, both defaulting to empty.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class BbsRouting(
    var bookingId: String = "",
    var routes: List<RoutesItem> = ArrayList()
)
