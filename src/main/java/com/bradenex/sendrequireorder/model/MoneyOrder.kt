/*
 * Money amounts for an order are stored as separate fields, and totalMoney is a plain value that
 * nothing here computes from the others.
 */
package com.bradenex.sendrequireorder.model

data class MoneyOrder(
    var pickMoney: Long = 0,
    var packageValue: Long = 0,
    var shipMoney: Long = 0,
    var totalMoney: Long = 0,
    var isFreeShip: Boolean = false,
    var note: String = "",
    var extraFee: Long = 0,
    var onlyShipMoney: Int = 0,
)
