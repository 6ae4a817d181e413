package com.bradenex.model.remote.ewallet.utilities.mobile

/**
 * A bill looked up by customer code: the customer, the amount due and the bills it is made of.
 */
class BillingMobile {
    var custName: String = ""
    var billingCode: String = ""
    var billingAddress: String = ""
    var referenceCode: String = ""
    var amount: Int = 0
    var cusFee: Long = 0L
    /** The bill's partner ("payoo" bills carry their period as given). */
    var partnerCode: String? = null
    var billingDetail: List<BillingDetail> = emptyList()
}
