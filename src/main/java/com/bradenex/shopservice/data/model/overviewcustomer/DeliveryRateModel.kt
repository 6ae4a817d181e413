package com.bradenex.shopservice.data.model.overviewcustomer

/** Deliveries at one time: how many and the change of that rate. */
class DeliveryRateModel {
    var time: String = ""
    var count: Int = 0
    var countDelta: Double = 0.0
}
