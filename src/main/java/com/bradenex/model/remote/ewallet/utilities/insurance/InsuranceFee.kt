package com.bradenex.model.remote.ewallet.utilities.insurance

/**
 * A quoted insurance fee: the price, the discount and, for agents, the commission.
 */
class InsuranceFee {
    var amount: Long = 0L
    var price: Long = 0L
    var discountAmount: Long = 0L
    var hasCommissionPrice: Boolean = false
    var commissionPrice: Long = 0L
    var priceAfterCommission: Long = 0L
}
