/*
 * Holds one transaction's message, id, date, content, sender, receiver and amount, each defaulting
 * to empty or zero.
 */
package com.bradenex.shopservice.data.model.wallet.advance

data class TransactionInfo(
    var message: String = "",
    var transactionId: String = "",
    var date: String = "",
    var content: String = "",
    var from: String = "",
    var to: String = "",
    var amount: Double = 0.0,
)
