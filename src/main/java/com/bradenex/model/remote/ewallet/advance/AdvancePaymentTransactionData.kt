package com.bradenex.model.remote.ewallet.advance

/**
 * An advance COD payment as its success dialog shows it.
 */
data class AdvancePaymentTransactionData(
    var transactionCod: String? = null,
    var transDate: Long? = null,
    var content: String? = null,
    var to: String? = null,
    var amount: Long? = null,
    var message: String? = null,
    var balance: Double? = null,
    var periodInfo: List<AdvancePeriodInfo> = emptyList()
)

/**
 * One advance period that the payment settled; its id opens that period's detail.
 */
data class AdvancePeriodInfo(
    var id: Int? = null
)
