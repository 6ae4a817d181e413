package com.bradenex.shopservice.data.model.overviewcustomer

/** Customers who bought again: a named count, its share and the change of that share. */
class RepurchaseRateModel {
    var name: String = ""
    var value: Int = 0
    var radio: Double = 0.0
    var ratioDelta: Double = 0.0
}
