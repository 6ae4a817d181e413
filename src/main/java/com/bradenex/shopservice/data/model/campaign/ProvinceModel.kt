package com.bradenex.shopservice.data.model.campaign

/** A province's share of a campaign's customers (a fraction, 0.25 = 25%) and its change. */
class ProvinceModel {
    var name: String = ""
    var ratio: Double = 0.0
    var ratioDelta: Double = 0.0
}
