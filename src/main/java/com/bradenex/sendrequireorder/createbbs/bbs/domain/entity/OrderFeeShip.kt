package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

/**
 * All amounts are Long and default to 0. isFreeShip and isPickMoney are Int values defaulting to
 * 1.
 */
data class OrderFeeShip(
    var shipMoney : Long = 0L, // tong phi ship
    var insurance : Long = 0L, // tong phi bao hiem
    var extFee : Long = 0L, // tong phi phat sinh
    var pickMoney : Long = 0L, // tong phi COD
    var onlyShipFee : Long = 0L, // phi ship ban dau
    var isFreeShip : Int = 1,
    var isPickMoney : Int = 1,
)
