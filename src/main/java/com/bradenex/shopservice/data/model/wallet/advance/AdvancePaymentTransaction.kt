/*
 * One advance payment record: id, name, dates as plain strings, status and a nullable
 * outstanding-loan flag.
 */
package com.bradenex.shopservice.data.model.wallet.advance

data class AdvancePaymentTransaction(
    var id: Int?,
    var name: String = "",
    var advanceDate: String = "",
    var expireDate: String = "",
    var statusName: String = "",
    var statusId: Int?,
    var outstandingLoan: Boolean? = false,
)
