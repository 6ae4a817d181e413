package com.bradenex.model.remote.ewallet.utilities

import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail

/**
 * Result of a top-up or a bill payment: the wallet transaction and, for bills, the bill's partner,
 * code, meter indexes and the bills paid.
 */
class ExtensionTopUp {
    var accTransId: Long = 0L
    var transactionId: Long = 0L
    var amount: Long = 0L
    var fee: Long = 0L
    var balance: Long = 0L
    var transDate: Long = 0L
    var description: String = ""
    var sender: String = ""
    var receiver: String = ""
    var partnerCode: String = ""
    var partnerTransId: String = ""
    var billCode: String = ""
    var startIndex: String = ""
    var endIndex: String = ""
    var billingDetail: List<BillingDetail> = emptyList()
}
