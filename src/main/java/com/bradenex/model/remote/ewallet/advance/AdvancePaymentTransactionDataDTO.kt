/*
 * Holds the payment answer as parsed, every field nullable, and turns it into the form the dialog
 * reads.
 */
package com.bradenex.model.remote.ewallet.advance

/**
 * Answer data of an advance COD payment.
 */
class AdvancePaymentTransactionDataDTO {
    var transactionCod: String? = null
    var transDate: Long? = null
    var content: String? = null
    var to: String? = null
    var amount: Long? = null
    var message: String? = null
    var balance: Double? = null
    /**
     * Stays null when the answer has no periodInfo key.
     */
    var periodInfo: List<AdvancePeriodInfo>? = null

    /**
     * Only periodInfo changes: a null list becomes empty, while the other values pass through as
     * they are.
     */
    fun convertToAdvancePaymentTransactionData() = AdvancePaymentTransactionData(
        transactionCod = transactionCod,
        transDate = transDate,
        content = content,
        to = to,
        amount = amount,
        message = message,
        balance = balance,
        periodInfo = periodInfo ?: emptyList()
    )
}
