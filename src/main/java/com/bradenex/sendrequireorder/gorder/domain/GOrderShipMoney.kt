/*
 * Holds one order's shipping money breakdown as Long amounts, with two Int flags defaulting to 1
 * and a Double distance.
 */
package com.bradenex.sendrequireorder.gorder.domain

data class GOrderShipMoney(
    var totalMoney: Long = 0,
    var insurance: Long = 0,
    var extFee: Long = 0,
    var pickMoney: Long = 0,
    var onlyShipFee: Long = 0,
    var isFreeShip: Int = 1,
    var isPickMoney: Int = 1,
    var distance: Double = 0.0
)
