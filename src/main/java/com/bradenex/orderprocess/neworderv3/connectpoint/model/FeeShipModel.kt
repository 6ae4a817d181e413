/*
 * Shipping fee totals across packages, with each package's FeeShipItemModel kept in listPackage.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

class FeeShipModel {
    var totalPkg = 0
    var totalPickMoney = 0L
    var totalOnlyShipFee = 0L
    var totalFeeService = 0L
    var originalTotalOnlyShipFee = 0L
    var totalDistance = 0.0
    var type: String? = null
    var promotionEventMsg: String? = null
    var listPackage: MutableList<FeeShipItemModel> = mutableListOf()

    /**
     * JvmOverloads also emits a no-argument constructor for Java, which leaves totalPickMoney at 0
     * like every other total.
     */
    @JvmOverloads
    constructor(pickMoney: Long = 0L) {
        totalPickMoney = pickMoney
    }
}
