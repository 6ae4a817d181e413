package com.bradenex.shopservice.data.model.overviewcustomer

/** A named success count. */
class SuccessRateModel {
    var name: String = ""
    var value: Int = 0
}
