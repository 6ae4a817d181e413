package com.bradenex.model.remote.ewallet.utilities.mobile

/**
 * A bill looked up by customer code: the customer, the amount due and the bills it is made of.
 */
class BillingMobile {
    var custName: String = ""
    var billingCode: String = ""
    var billingAddress: String = ""
    var referenceCode: String = ""
    var amount: Long = 0L
    var cusFee: Long = 0L
    var billingDetail: List<BillingDetail> = emptyList()
}
