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

    fun convertToAdvancePaymentTransactionData() = AdvancePaymentTransactionData(
        transactionCod = transactionCod,
        transDate = transDate,
        content = content,
        to = to,
        amount = amount,
        message = message
    )
}
