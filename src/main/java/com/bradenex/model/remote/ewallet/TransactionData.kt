package com.bradenex.model.remote.ewallet

import com.bradenex.model.remote.ewallet.utilities.card.MobileCard
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail

/**
 * A finished wallet payment as the success screens read it. Missing values default to 0 or an empty
 * string, so checks compare against 0 rather than null.
 */
class TransactionData {
    var accTransId: Long = 0L
    var transactionId: Long = 0L
    var transactionIds: List<Long> = emptyList()
    var amount: Long = 0L
    var fee: Long? = null
    var price: Long? = null
    var balance: Double? = null
    var transactionDate: Long = 0L
    var description: String = ""
    var sender: String? = ""
    var receiver: String? = ""
    var partnerCode: String = ""
    var partnerTransId: String = ""
    var billCode: String = ""
    var startIndex: String = ""
    var endIndex: String = ""
    var billingDetail: List<BillingDetail> = emptyList()
    var cards: List<MobileCard> = emptyList()
    var providerProductName: String = ""
}
