package com.bradenex.model.remote.ewallet.utilities.mobile

/**
 * One bill of a billing period (fromDate to toDate) and its amount.
 */
class BillingDetail {
    var billId: String = ""
    var fromDate: String = ""
    var toDate: String = ""
    var billAmount: Long = 0L
    var customerName: String = ""
    var address: String = ""
    var serviceName: String = ""
    var period: String = ""
}
