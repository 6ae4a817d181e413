/*
 * Bill entry with non-null fields, defaulting to 0 or an empty code.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil.model

data class DebtBillsInfoModel(
        var amount: Int = 0,
        var billId: Long = 0,
        var billCode: String = ""
)
