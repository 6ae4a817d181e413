/*
 * Holds one advance payment's transaction, amount due, due date and status, plus the advance's
 * package, service fee, bank account and paid and unpaid amounts.
 */
package com.bradenex.shopservice.data.model.wallet.advance

/**
 * Every property has a default, so an instance can be built with no arguments and filled in
 * afterwards.
 */
data class DetailAdvancePayment(
    var transactionId: String = "",
    var amountToPaid: Double = 0.0,
    var expireDatePaid: String = "",
    var status: String = "",
    var statusId: Int = -1,
    var advanceId: String = "",
    var advancePackageName: String = "",
    var advanceTime: String = "",
    var advanceServiceFee: Double = 0.0,
    var advanceAmount: Double = 0.0,
    var advanceAccountBank: String = "",
    var advanceAmountPaid: Double = 0.0,
    var advanceAmountUnPaid: Double = 0.0,
    var advanceExpireDatePaid: String = ""
)
