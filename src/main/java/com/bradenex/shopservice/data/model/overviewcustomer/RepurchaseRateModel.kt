package com.bradenex.shopservice.data.model.overviewcustomer

/** Customers who bought again: a named share and its change. */
class RepurchaseRateModel {
    var name: String = ""
    var radio: Double = 0.0
    var ratioDelta: Double = 0.0
}
