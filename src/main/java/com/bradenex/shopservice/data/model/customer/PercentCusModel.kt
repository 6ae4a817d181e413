package com.bradenex.shopservice.data.model.customer

/** A province's share of the shop's customers, and its change against the period before. */
class PercentCusModel {
    var id: String = ""
    var name: String = ""
    var ratio: Double = 0.0
    var ratioDelta: Double = 0.0
}
