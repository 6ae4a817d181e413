/*
 * Holds mutable totals of weight, money, fees, order count and distance, plus two display flags,
 * all defaulting to zero, empty or false.
 */
package com.bradenex.sendrequireorder.gorder.domain

/**
 * As a data class, equality, hashing and copy cover all eleven properties.
 */
data class GTotalFee(
    var weight: Double = 0.0,
    var totalPickMoney: Long = 0,
    var totalFeeShip: Long = 0,
    var totalOrder: Int = 0,
    var totalFeeShipOriginal: Long = 0,
    var totalFeeExplain: Long = 0,
    var totalFeeInsurance: Long = 0,
    var promotionEventMsg: String = "",
    var totalDistance: Double = 0.0,
    var isShowKM: Boolean = false,
    var isHideView: Boolean = false
)
