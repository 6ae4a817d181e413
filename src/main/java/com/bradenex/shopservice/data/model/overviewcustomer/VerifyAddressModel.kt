package com.bradenex.shopservice.data.model.overviewcustomer

/** One group of customers by address check: its id and name, its share and the change of it. */
class VerifyAddressModel {
    var id: Int = 0
    var name: String = ""
    var radio: Double = 0.0
    var ratioDelta: Double = 0.0
}
