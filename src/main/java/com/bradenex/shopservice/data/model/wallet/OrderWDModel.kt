package com.bradenex.shopservice.data.model.wallet

/** An order whose money is withdrawn. */
class OrderWDModel {
    var alias: String = ""
    var customer_fullname: String = ""
    var customer_tel: String = ""
    var pick_money: Double = 0.0
    var ship_money: Double = 0.0
    var current_package_status_id: String = ""
}
