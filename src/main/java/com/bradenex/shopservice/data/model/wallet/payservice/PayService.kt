/*
 * Bundles package orders and debt bills with a request id and total.
 */
package com.bradenex.shopservice.data.model.wallet.payservice

data class PayService(
    var requestId: String,
    var packageOrders: List<PkgOrder>? = null,
    var debtBills: List<DebtBill>? = null,
    var totalPaymentValue: Long?
)
